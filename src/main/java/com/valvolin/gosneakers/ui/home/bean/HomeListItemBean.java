/*
 * Gson model of a list response whose entries give a shoe's image, name, number, size and a match
 * count.
 */
package com.valvolin.gosneakers.ui.home.bean;

import java.util.List;

//匹配列表
public class HomeListItemBean {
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
        /**
         * Null when the JSON has no list, even if data is present.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String img;
            /**
             * An int count; Gson leaves it 0 when the JSON omits it, and a non-numeric value fails
             * the whole parse.
             */
            private int matchCount;
            private String size;
            private String shoeNum;
            private String shoeName;

            public String getImg() {
                return img;
            }

            public int getMatchCount() {
                return matchCount;
            }

            public String getSize() {
                return size;
            }

            public String getShoeNum() {
                return shoeNum;
            }

            public String getShoeName() {
                return shoeName;
            }
        }
    }
}
