/*
 * Plan list response in which each DataBean holds a plan id, sent as ruleId, and a money string
 * that is displayed as text.
 */
package com.valvolin.gosneakers.ui.vip.bean;

import java.io.Serializable;
import java.util.List;

//会员价格列表
public class VipListBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private String id;
        private String money;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }
    }
}
