/*
 * Callbacks through which the presenter delivers the shoe list, an error message or a re-login
 * reason.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.warehouse.bean.AddGoodsWarehouseListBean;

public interface AddGoodsWarehouseView {

    Context _getContext();

    void onReLoggedIn(String reason);

    void onError(String error);

    void onAddGoodsWarehouseListSuccess(AddGoodsWarehouseListBean bean);
}
