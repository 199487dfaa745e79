/*
 * Holds one contact-record response: a numeric code, a message and a data object wrapping a list
 * of entries. Each entry pairs a shoe name and size with the matched user's image, name, id and
 * contact number, plus a creation time and an int muExtend. Every value is reached only through
 * getters, so it comes from whatever fills the private fields.
 */
package com.valvolin.gosneakers.ui.me.bean;

import java.util.List;

//联系记录
public class ContactRecordListBean {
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
         * Stays null unless the response fills it; there is no default empty list, so callers
         * check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String img;
            private String matchUserImg;
            private String createTime;
            private String shoeName;
            private String size;
            private String matchUserName;
            private String matchWxNum;
            private String matchUserId;
            private int muExtend;

            public String getImg() {
                return img;
            }

            public String getMatchUserImg() {
                return matchUserImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getShoeName() {
                return shoeName;
            }

            public String getSize() {
                return size;
            }

            public String getMatchUserName() {
                return matchUserName;
            }

            public String getMatchWxNum() {
                return matchWxNum;
            }

            public String getMatchUserId() {
                return matchUserId;
            }

            public int getMuExtend() {
                return muExtend;
            }
        }
    }
}
