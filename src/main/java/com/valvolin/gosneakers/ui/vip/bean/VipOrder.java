/*
 * Order-creation response whose only payload is orderNo, which MyVipActivity reads and hands to
 * both payment calls.
 */
package com.valvolin.gosneakers.ui.vip.bean;

//会员下单
public class VipOrder {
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
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
