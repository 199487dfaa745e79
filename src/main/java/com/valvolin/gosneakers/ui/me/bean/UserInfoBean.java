/*
 * Holds a user-info response in the same code, data and msg layout that FragmentAccessLibPresenter
 * checks on its own response types, with a nested DataBean of account figures. Every member is a
 * plain getter or setter with no checks, so unset numbers stay 0 and unset strings stay null.
 */
package com.valvolin.gosneakers.ui.me.bean;

public class UserInfoBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * isMerchant and isVip are plain ints; nothing in this class limits them to particular
         * values.
         */
        private int isMerchant;
        private int isVip;
        /**
         * The demand, supply and in/out totals are Strings while supplyDemandCount is an int, so a
         * caller doing arithmetic on the String ones has to parse them first.
         */
        private String myDemandNum;
        private String mySupplyNum;
        /**
         * serviceFee is a double, so printing it directly gives forms like 5.0 rather than a
         * formatted amount.
         */
        private double serviceFee;
        private String sumInNum;
        private String sumOutNum;
        private int supplyDemandCount;

        public int getIsMerchant() {
            return isMerchant;
        }

        public void setIsMerchant(int isMerchant) {
            this.isMerchant = isMerchant;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getMyDemandNum() {
            return myDemandNum;
        }

        public void setMyDemandNum(String myDemandNum) {
            this.myDemandNum = myDemandNum;
        }

        public String getMySupplyNum() {
            return mySupplyNum;
        }

        public void setMySupplyNum(String mySupplyNum) {
            this.mySupplyNum = mySupplyNum;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getSumInNum() {
            return sumInNum;
        }

        public void setSumInNum(String sumInNum) {
            this.sumInNum = sumInNum;
        }

        public String getSumOutNum() {
            return sumOutNum;
        }

        public void setSumOutNum(String sumOutNum) {
            this.sumOutNum = sumOutNum;
        }

        public int getSupplyDemandCount() {
            return supplyDemandCount;
        }

        public void setSupplyDemandCount(int supplyDemandCount) {
            this.supplyDemandCount = supplyDemandCount;
        }
    }
}
