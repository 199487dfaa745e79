/*
 * Models a response with an int code, a message and a list of points, each a date string and a
 * price string. Any sorting or number parsing of the points is left to the caller.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.util.List;

//价格走势
public class ShoeStaticsBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String date;
        private String price;

        public String getDate() {
            return date;
        }

        public String getPrice() {
            return price;
        }
    }
}
