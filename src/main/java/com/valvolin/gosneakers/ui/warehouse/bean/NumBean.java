/*
 * Wraps the label text a picker shows for one option, returned by getPickerViewText.
 */
package com.valvolin.gosneakers.ui.warehouse.bean;

//选择器选项
public class NumBean {
    private String text;

    public NumBean(int index, String text) {
        this.text = text;
    }

    public String getPickerViewText() {
        return text;
    }
}
