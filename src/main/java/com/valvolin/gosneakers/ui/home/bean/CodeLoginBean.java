/*
 * Gson model of a response carrying only a status code and a message, with no data.
 */
package com.valvolin.gosneakers.ui.home.bean;

//扫码登录
public class CodeLoginBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
