/*
 * Reads only the code and message; MyVipActivity shows the message as a success toast.
 */
package com.valvolin.gosneakers.ui.vip.bean;

//微信支付
public class PayWxBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
