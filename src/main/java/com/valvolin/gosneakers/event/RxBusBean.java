/*
 * Immutable event payload; each constructor fills either title or objBean and leaves the other
 * null, so a receiver reads the field matching the constructor the sender used.
 */
package com.valvolin.gosneakers.event;

/**
 * 事件总线消息：id + sign 区分事件，title 或 objBean 为内容
 */
public class RxBusBean {

    private int id;
    private int sign;
    private String title;
    private Object objBean;

    public RxBusBean(int id, int sign, String title) {
        this.id = id;
        this.sign = sign;
        this.title = title;
    }

    public RxBusBean(int id, int sign, Object objBean) {
        this.id = id;
        this.sign = sign;
        this.objBean = objBean;
    }

    public int getId() {
        return id;
    }

    public int getSign() {
        return sign;
    }

    public String getTitle() {
        return title;
    }

    public Object getObjBean() {
        return objBean;
    }
}
