/*
 * Callbacks that AddAskingGoodsSubmitPresenter uses to report the result of the submit request to
 * its screen.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.MsgBean;

public interface AddAskingGoodsSubmitView {
    void onAddSuccess(MsgBean data);
    void onError(String msg);
    void onReLoggedIn(String msg);
    Context _getContext();
}
