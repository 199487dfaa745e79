/*
 * Models a response with an int code, a message and a list of size entries. Each entry carries a
 * size, a shoe number and an int flag from the payload, plus a check flag that only setCheck
 * changes.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.util.List;

//上架/下架尺码列表
public class DismountSizeListBean {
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
        private String shoeNum;
        private int isUpDodn;
        /**
         * Starts false, so no size counts as selected until setCheck marks it.
         */
        private boolean check;

        public String getSize() {
            return size;
        }

        public String getShoeNum() {
            return shoeNum;
        }

        public int getIsUpDodn() {
            return isUpDodn;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
