/*
 * Gson model of a shoe list response whose entries also carry select and gone flags, the only
 * fields here with setters; both flags are false unless set or present in the JSON.
 */
package com.valvolin.gosneakers.ui.hall.bean;

import java.io.Serializable;
import java.util.List;

//TA的种类列表
public class HeHomePageListBean {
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

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable so an entry, flags included, can be put into a Bundle or Intent; the outer
         * classes are not Serializable.
         */
        public static class ListBean implements Serializable {
            private String img;
            private String shoeName;
            private String shoeNum;
            private String size;
            private boolean select;
            private boolean gone;

            public String getImg() {
                return img;
            }

            public String getShoeName() {
                return shoeName;
            }

            public String getShoeNum() {
                return shoeNum;
            }

            public String getSize() {
                return size;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isGone() {
                return gone;
            }

            public void setGone(boolean gone) {
                this.gone = gone;
            }
        }
    }
}
