/*
 * Callback contract driven by TrendPresenter: one success method for each of its two requests,
 * plus onError with the server message for a non-success code.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.warehouse.bean.ShoePriceListBean;
import com.valvolin.gosneakers.ui.warehouse.bean.ShoeStaticsBean;

public interface TrendView {
    Context _getContext();

    void onShoeStaticsSuccess(ShoeStaticsBean bean);

    void onShoePriceListSuccess(ShoePriceListBean listBean);

    void onError(String msg);

    void onReLoggedIn(String msg);
}
