/*
 * Holds a member-info response: code, message and a data object with the user's image, name, an
 * int isVip flag and an expiry date string, all exposed through getters only.
 */
package com.valvolin.gosneakers.ui.vip.bean;

//会员信息
public class MyVipBean {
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
        private String img;
        private String userName;
        private int isVip;
        private String expireDate;

        public String getImg() {
            return img;
        }

        public String getUserName() {
            return userName;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getExpireDate() {
            return expireDate;
        }
    }
}
