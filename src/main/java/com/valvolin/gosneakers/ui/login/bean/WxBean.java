/*
 * Login reply shared by WeChat and phone login: code, message and a data block whose token and id
 * feed the user-info and status requests. LoginPhoneActivity stores the whole object under
 * "user_login".
 */
package com.valvolin.gosneakers.ui.login.bean;

import java.io.Serializable;

//登录信息
public class WxBean implements Serializable {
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
     * Only phoneNum, userName and wxNum have setters, so those are the fields callers can change
     * after parsing.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String token;
        private String phoneNum;
        private String img;
        private String userName;
        private String wxNum;
        private String unoinId;

        public String getId() {
            return id;
        }

        /**
         * Sent as the token header by LoginPresenter's authorised calls.
         */
        public String getToken() {
            return token;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getImg() {
            return img;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getWxNum() {
            return wxNum;
        }

        public void setWxNum(String wxNum) {
            this.wxNum = wxNum;
        }

        public String getUnoinId() {
            return unoinId;
        }
    }
}
