/*
 * Callbacks that MyVipPresenter calls on its view: one success method per request, carrying the
 * parsed reply, and onError for a non-zero reply code with the server message.
 */
package com.valvolin.gosneakers.ui.vip.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.vip.bean.PayWxBean;
import com.valvolin.gosneakers.ui.vip.bean.PayZfbBean;
import com.valvolin.gosneakers.ui.vip.bean.VipOrder;

/**
 * vip对应接口.
 */

public interface MyVipView {


    void onMyVipOrderSuccess(VipOrder body);

    void onPayWxSuccess(PayWxBean body);

    void onPayZfbSuccess( PayZfbBean body);


    void onError(String msg);

    void onReLoggedIn(String msg);

    Context _getContext();

}
