/*
 * User-info reply holding a code, message and profile data; it is Serializable, and
 * LoginPhoneActivity stores it under "user_data".
 */
package com.valvolin.gosneakers.ui.login.bean;

import java.io.Serializable;

//用户信息
public class UserInfoBean implements Serializable {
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
     * Profile part with avatar, name and VIP flag, readable but not settable.
     */
    public static class DataBean implements Serializable {
        private String img;
        private String userName;
        private int isVip;

        public String getImg() {
            return img;
        }

        public String getUserName() {
            return userName;
        }

        public int getIsVip() {
            return isVip;
        }
    }
}
