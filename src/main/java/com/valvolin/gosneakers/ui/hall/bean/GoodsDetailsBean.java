/*
 * Gson model of a response carrying a status code, a message and a list of sizes, each paired with
 * an int count; fields are set by name, and a missing count reads as 0.
 */
package com.valvolin.gosneakers.ui.hall.bean;

import java.util.List;

//供需详情
public class GoodsDetailsBean {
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
        private String size;
        private int sizeCount;

        public String getSize() {
            return size;
        }

        public int getSizeCount() {
            return sizeCount;
        }
    }
}
