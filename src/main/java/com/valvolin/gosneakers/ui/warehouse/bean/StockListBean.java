/*
 * Models a response with an int code, a message and a list of stock entries. Each entry carries an
 * id, shoe number, size, price fields, a remark and several totals, almost all as strings. The
 * entries also hold a local display flag that the payload does not need to set.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.io.Serializable;
import java.util.List;

//鞋子码点
public class StockListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only this nested entry is Serializable, so single entries can be serialized while the
     * enclosing response cannot.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String shoeNum;
        private String size;
        private String inPrice;
        private String price;
        private String remark;
        private String sumResultNum;
        /**
         * This count is an int while every other total is a string, so only it can be used in
         * arithmetic without parsing.
         */
        private int sumFrameNumber;
        private String sumPriceIn;
        private String sumPriceDo;
        private String sumNoPriceIn;
        /**
         * Local display flag that starts true and changes only through setGone.
         */
        private boolean gone = true;

        public String getId() {
            return id;
        }

        public String getShoeNum() {
            return shoeNum;
        }

        public String getSize() {
            return size;
        }

        public String getInPrice() {
            return inPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getSumResultNum() {
            return sumResultNum;
        }

        public int getSumFrameNumber() {
            return sumFrameNumber;
        }

        public String getSumPriceIn() {
            return sumPriceIn;
        }

        public String getSumPriceDo() {
            return sumPriceDo;
        }

        public String getSumNoPriceIn() {
            return sumNoPriceIn;
        }

        public boolean isGone() {
            return gone;
        }

        public void setGone(boolean gone) {
            this.gone = gone;
        }
    }
}
