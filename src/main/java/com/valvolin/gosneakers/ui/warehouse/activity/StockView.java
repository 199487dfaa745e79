/*
 * Callback contract driven by StockPresenter: one success method for each of its list, delete and
 * sell requests, plus onError for a non-success code carried in a response body.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.bean.StockListBean;

public interface StockView {
    Context _getContext();

    void onStockListSuccess(StockListBean listBean);

    void onStockDeleteSuccess(MsgBean msgBean);

    void onStockSellSuccess(MsgBean msgBean);

    void onError(String msg);

    void onReLoggedIn(String msg);
}
