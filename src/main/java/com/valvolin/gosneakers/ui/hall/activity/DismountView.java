/*
 * Callbacks that DismountPresenter uses to hand the size list, listing results and error messages
 * to the screen.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.bean.DismountSizeListBean;

public interface DismountView {
    Context _getContext();

    void onDismountSizeListSuccess(DismountSizeListBean bean);

    void onDismountUpSuccess(MsgBean msgBean);

    void onError(String msg);

    void onReLoggedIn(String msg);
}
