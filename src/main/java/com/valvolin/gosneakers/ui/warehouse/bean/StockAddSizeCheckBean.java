/*
 * Holds one previewed stock entry: a price string, an integer quantity, a remark, a shoe number
 * and a size. Because it implements Serializable, instances can be written with Java
 * serialization, for example as an Intent or Bundle extra.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.io.Serializable;

/**
 * 入库预览
 */
public class StockAddSizeCheckBean implements Serializable {
    /**
     * The price is kept as text and is never parsed here, so its format is whatever the caller
     * passes in.
     */
    private String price;
    /**
     * The quantity is a primitive int, so it cannot be null.
     */
    private int resultNum;
    private String remark;
    private String shoeNum;
    private String size;

    public StockAddSizeCheckBean(String price, int resultNum, String remark, String shoeNum, String size) {
        this.price = price;
        this.resultNum = resultNum;
        this.remark = remark;
        this.shoeNum = shoeNum;
        this.size = size;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getResultNum() {
        return resultNum;
    }

    public void setResultNum(int resultNum) {
        this.resultNum = resultNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
