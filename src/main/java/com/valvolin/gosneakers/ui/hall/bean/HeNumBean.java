/*
 * Gson model of a response whose data is a single int, read as 0 when the JSON omits it.
 */
package com.valvolin.gosneakers.ui.hall.bean;

//TA的种类数量
public class HeNumBean {
    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
