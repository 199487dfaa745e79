/*
 * Gson model of a record list response; each entry has an id, name, shoe number, size, an int
 * count, a price, a creation time and a remark.
 */
package com.valvolin.gosneakers.ui.home.bean;

import java.util.List;

//出库入库记录
public class AccessLibListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String shoeNum;
            private String size;
            /**
             * The only numeric entry field; a missing value reads as 0.
             */
            private int num;
            /**
             * Price stays a string, so it is shown exactly as sent, with no rounding or currency
             * handling.
             */
            private String price;
            /**
             * Creation time is the server's string and is not parsed here.
             */
            private String createTime;
            private String remark;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getShoeNum() {
                return shoeNum;
            }

            public String getSize() {
                return size;
            }

            public int getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
