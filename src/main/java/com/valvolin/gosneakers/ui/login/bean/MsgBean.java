/*
 * Generic server reply: a status code compared with HTTP_SUCCESS and a message.
 */
package com.valvolin.gosneakers.ui.login.bean;

//通用返回
public class MsgBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
