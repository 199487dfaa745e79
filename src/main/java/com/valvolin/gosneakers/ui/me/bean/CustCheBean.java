/*
 * Bundles four filter strings (shoe number, size, begin time and end time) that the constructor
 * sets once and that are only read afterwards, since there are no setters.
 */
package com.valvolin.gosneakers.ui.me.bean;

//出库入库记录筛选条件
public class CustCheBean {
    private String shoeNum;
    private String size;
    private String beginTime;
    private String endTime;

    public CustCheBean(String shoeNum, String size, String beginTime, String endTime) {
        this.shoeNum = shoeNum;
        this.size = size;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
