/*
 * Holds one selectable size name with its check state. It is Serializable, so lists of these can
 * go through Java serialization, as SPUtil.saveObjectToShare does.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

import java.io.Serializable;

//尺码选择
public class StockAddSizeListBean implements Serializable {
    private String name;
    private boolean check;

    public StockAddSizeListBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
