/*
 * Gson model of a response whose data object wraps a list of user entries. Gson fills the private
 * fields by name, so renaming a field breaks the mapping unless the JSON key changes too.
 */
package com.valvolin.gosneakers.ui.hall.bean;

import java.util.List;

//供需用户列表
public class GoodsUserListBean {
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
            private String userId;
            private String userName;
            private String userImg;
            private String wxNum;
            private String size;
            /**
             * The two flags are ints; a non-numeric JSON value fails parsing, which CacheCallBack
             * reports as a data parse failure.
             */
            private int isMerchant;
            private int isVip;
            private String accountState;
            /**
             * Kept as the server's string; nothing here parses it as a time.
             */
            private String upTime;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getWxNum() {
                return wxNum;
            }

            public String getSize() {
                return size;
            }

            public int getIsMerchant() {
                return isMerchant;
            }

            public int getIsVip() {
                return isVip;
            }

            public String getAccountState() {
                return accountState;
            }

            public String getUpTime() {
                return upTime;
            }
        }
    }
}
