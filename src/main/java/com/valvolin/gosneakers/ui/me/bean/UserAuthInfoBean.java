/*
 * Reads only a status code and message from a response; there is no data payload.
 */
package com.valvolin.gosneakers.ui.me.bean;

//商业认证
public class UserAuthInfoBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
