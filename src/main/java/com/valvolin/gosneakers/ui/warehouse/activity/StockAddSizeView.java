/*
 * Callbacks StockAddSizePresenter uses to report stock-add results to its screen.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.MsgBean;

public interface StockAddSizeView {
    void onAddSuccess(MsgBean msg);

    void onError(String msg);

    void onReLoggedIn(String msg);

    Context _getContext();
}
