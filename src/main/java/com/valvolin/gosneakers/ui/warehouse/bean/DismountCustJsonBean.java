/*
 * Holds the shoe number, size and isUpDodn strings for one generated entry. The constructor sets
 * all three together, and the setters change them one at a time. Nothing is validated, so any
 * field may be null.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

/**
 * 仓库 - 拆包时 - 生成的数据
 */
public class DismountCustJsonBean {

    private String shoeNum;
    private String size;
    private String isUpDodn;

    public DismountCustJsonBean(String shoeNum, String size, String isUpDodn) {
        this.shoeNum = shoeNum;
        this.size = size;
        this.isUpDodn = isUpDodn;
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

    public String getIsUpDodn() {
        return isUpDodn;
    }

    public void setIsUpDodn(String isUpDodn) {
        this.isUpDodn = isUpDodn;
    }
}
