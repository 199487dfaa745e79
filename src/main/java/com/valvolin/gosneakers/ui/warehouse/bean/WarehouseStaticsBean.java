/*
 * Models the warehouse statistics response: a status code, a message and a DataBean of totals.
 * Counts are ints, while most money values are Strings that a consumer must parse before doing
 * arithmetic. No method here checks the code or converts any value. Getters return the stored
 * values unchanged.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

/**
 * 仓库列表 - 的统计数据
 */
public class WarehouseStaticsBean {

    /**
     * Success is not checked here. Callers decide what each code means before trusting data.
     */
    private int code;
    private String msg;
    /**
     * Stays null until set, so callers must check it before reading statistics.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Until set, int fields read 0 and String fields read null. A zero count therefore looks the
     * same as an unset one.
     */
    public static class DataBean {

        /**
         * 在库商品数
         */
        private int sheoCount;
        /**
         * Like the other counts, this is a primitive int, so it defaults to 0.
         */
        private int allInCount;
        /**
         * 累计销售量
         */
        private int allOutCount;
        /**
         * 今日利润
         */
        private int dayProfit;
        /**
         * 今日入库件数
         */
        private int dayInCount;
        /**
         * 今日售出件数
         */
        private int dayOutCount;
        /**
         * 本月利润
         */
        private String  priceProfitMonth;
        /**
         * 总利润
         */
        private String sumPriceProfit;
        /**
         * 总预计收入
         */
        private String sumPriceDo;
        /**
         * 总成本
         */
        private String sumPriceIn;
        /**
         * 预计收入包含服务费
         */
        private String sumNoPriceIn;
        /**
         * 服务费比例
         */
        private double serviceFeeRate;
        /**
         * 总实际盈利
         */
        private String sumActualProfit;
        /**
         * 仓库总库存
         */
        private int resultNum;
        /**
         * 更新时间
         */
        private String strUpdateTime;
        /**
         * Kept separately from strUpdateTime. Setting one never changes the other.
         */
        private String updateTime;

        public int getSheoCount() {
            return sheoCount;
        }

        public void setSheoCount(int sheoCount) {
            this.sheoCount = sheoCount;
        }

        public int getAllInCount() {
            return allInCount;
        }

        public void setAllInCount(int allInCount) {
            this.allInCount = allInCount;
        }

        public int getAllOutCount() {
            return allOutCount;
        }

        public void setAllOutCount(int allOutCount) {
            this.allOutCount = allOutCount;
        }

        /**
         * Today's profit is an int, while the monthly and total profit are Strings. Only the
         * String values need parsing, and Integer.parseInt throws on null.
         */
        public int getDayProfit() {
            return dayProfit;
        }

        public void setDayProfit(int dayProfit) {
            this.dayProfit = dayProfit;
        }

        public int getDayInCount() {
            return dayInCount;
        }

        public void setDayInCount(int dayInCount) {
            this.dayInCount = dayInCount;
        }

        public int getDayOutCount() {
            return dayOutCount;
        }

        public void setDayOutCount(int dayOutCount) {
            this.dayOutCount = dayOutCount;
        }

        public String getPriceProfitMonth() {
            return priceProfitMonth;
        }

        public void setPriceProfitMonth(String priceProfitMonth) {
            this.priceProfitMonth = priceProfitMonth;
        }

        public String getSumPriceProfit() {
            return sumPriceProfit;
        }

        public void setSumPriceProfit(String sumPriceProfit) {
            this.sumPriceProfit = sumPriceProfit;
        }

        /**
         * Returned as raw text. Any arithmetic, as with the per-item sums in the list adapter,
         * requires parsing first.
         */
        public String getSumPriceDo() {
            return sumPriceDo;
        }

        public void setSumPriceDo(String sumPriceDo) {
            this.sumPriceDo = sumPriceDo;
        }

        public String getSumPriceIn() {
            return sumPriceIn;
        }

        public void setSumPriceIn(String sumPriceIn) {
            this.sumPriceIn = sumPriceIn;
        }

        public String getSumNoPriceIn() {
            return sumNoPriceIn;
        }

        public void setSumNoPriceIn(String sumNoPriceIn) {
            this.sumNoPriceIn = sumNoPriceIn;
        }

        /**
         * This is a raw double and is neither rounded nor range-checked.
         */
        public double getServiceFeeRate() {
            return serviceFeeRate;
        }

        public void setServiceFeeRate(double serviceFeeRate) {
            this.serviceFeeRate = serviceFeeRate;
        }

        public String getSumActualProfit() {
            return sumActualProfit;
        }

        public void setSumActualProfit(String sumActualProfit) {
            this.sumActualProfit = sumActualProfit;
        }

        /**
         * The total stock is an int, unlike the String money fields.
         */
        public int getResultNum() {
            return resultNum;
        }

        public void setResultNum(int resultNum) {
            this.resultNum = resultNum;
        }

        public String getStrUpdateTime() {
            return strUpdateTime;
        }

        public void setStrUpdateTime(String strUpdateTime) {
            this.strUpdateTime = strUpdateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Stored verbatim, with no format conversion.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
