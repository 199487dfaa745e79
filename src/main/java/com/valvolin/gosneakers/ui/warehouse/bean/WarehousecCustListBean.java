/*
 * Models a response with an int code, a message and a list of entries, each with a string id, a
 * user name and an int isNumber value. Only getters are exposed, so callers cannot change an
 * entry.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.util.List;

//仓库列表
public class WarehousecCustListBean {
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
        private String id;
        private String userName;
        private int isNumber;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public int getIsNumber() {
            return isNumber;
        }
    }
}
