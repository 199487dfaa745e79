/*
 * Models a response with an int code, a message and a data object that wraps the real list, so
 * callers reach items through getData().getList(). Either level is null when the payload leaves it
 * out. Each item describes one shoe with text details, an image string, prices, its size strings
 * and several totals.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.util.List;

//出售收购列表
public class WarehousecShoeListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Adds an extra level: the list sits inside this object rather than directly under data.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String shoeNum;
            private String shoeName;
            private String img;
            private String brand;
            private String corlor;
            /**
             * Kept as a string. StringUtil's formatters accept it either as yyyy-MM-dd HH:mm:ss
             * text or as a millisecond timestamp.
             */
            private String sellDate;
            private String sellPrice;
            private String marketPrice;
            /**
             * Sizes arrive as plain strings; StringUtil.convertListToString can join them into one
             * comma-separated text.
             */
            private List<String> sizeArray;
            /**
             * The two frame counts are ints, while the totals below are strings, so only these two
             * can be compared or summed directly.
             */
            private int upperFrameNumber;
            private int sumFrameNumber;
            private String sumResultNum;
            private String sumPriceIn;
            private String sumPriceDo;
            private String sumNoPriceIn;
            /**
             * Every money total here is text and must be parsed before arithmetic, in whatever
             * number format the payload uses.
             */
            private String sumPriceProfit;

            public String getShoeNum() {
                return shoeNum;
            }

            public String getShoeName() {
                return shoeName;
            }

            public String getImg() {
                return img;
            }

            public String getBrand() {
                return brand;
            }

            public String getCorlor() {
                return corlor;
            }

            public String getSellDate() {
                return sellDate;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public List<String> getSizeArray() {
                return sizeArray;
            }

            public int getUpperFrameNumber() {
                return upperFrameNumber;
            }

            public int getSumFrameNumber() {
                return sumFrameNumber;
            }

            public String getSumResultNum() {
                return sumResultNum;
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

            public String getSumPriceProfit() {
                return sumPriceProfit;
            }
        }
    }
}
