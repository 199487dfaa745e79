/*
 * Shoe-list response for the add-goods search: code, message and a data object whose list holds
 * entries with an image, name, shoe number, brand and a single size string, all read through
 * getters. The presenter checks the code before handing this bean to the view.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.util.List;

//鞋子列表
public class AddGoodsWarehouseListBean {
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
        /**
         * Null unless the response fills it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String img;
            private String shoeName;
            private String shoeNum;
            private String brand;
            private String size;

            public String getImg() {
                return img;
            }

            public String getShoeName() {
                return shoeName;
            }

            public String getShoeNum() {
                return shoeNum;
            }

            public String getBrand() {
                return brand;
            }

            public String getSize() {
                return size;
            }
        }
    }
}
