/*
 * Callbacks that the detail presenter uses to pass a loaded size list or an error message to its
 * screen.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.hall.bean.GoodsDetailsBean;

public interface GoodsDetailsView {
    void onError(String error);

    void onGoodsDetailsRuccess(GoodsDetailsBean baseResp);

    Context _getContext();

    void onReLoggedIn(String msg);

}
