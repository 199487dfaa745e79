/*
 * Models a response with an int code, a message and a list of categories, each with a name, a logo
 * string and an int count. The logo is only a string, so loading it as an image is left to the
 * caller.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.util.List;

//分类列表
public class WarehousecLassListBean {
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
        private String classification;
        private String classLogo;
        private int classCount;

        public String getClassification() {
            return classification;
        }

        public String getClassLogo() {
            return classLogo;
        }

        public int getClassCount() {
            return classCount;
        }
    }
}
