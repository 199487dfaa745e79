/*
 * Models a response with an int code, a message and one data object rather than a list. That
 * object holds a creation time string and a list of size and price pairs. Both members of each
 * pair are strings, so callers must parse a price before any arithmetic.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.util.List;

//尺码价格
public class ShoePriceListBean {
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

    public static class DataBean {
        private String createTime;
        private List<SizePriceBean> sizePrice;

        public String getCreateTime() {
            return createTime;
        }

        public List<SizePriceBean> getSizePrice() {
            return sizePrice;
        }

        public static class SizePriceBean {
            private String size;
            private String price;

            public String getSize() {
                return size;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
