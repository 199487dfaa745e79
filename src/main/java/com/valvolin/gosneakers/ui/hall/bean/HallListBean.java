/*
 * Gson model of a list response whose entries give an image, shoe name, shoe number and size, all
 * as strings.
 */
package com.valvolin.gosneakers.ui.hall.bean;

import java.util.List;

//交易大厅列表
public class HallListBean {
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
     * Gson leaves data and list null when the JSON omits them, so a caller reading
     * getData().getList() must check both.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String img;
            private String shoeName;
            private String shoeNum;
            private String size;

            public String getImg() {
                return img;
            }

            public String getShoeName() {
                return shoeName;
            }

            public String getShoeNum() {
                return shoeNum;
            }

            public String getSize() {
                return size;
            }
        }
    }
}
