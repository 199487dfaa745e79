/*
 * Callbacks that the user list presenter uses to pass a loaded page or an error message back to
 * its screen.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.hall.bean.GoodsUserListBean;

public interface GoodsUserLisView {
    void onError(String error);

    void onGoodsUserListRuccess(GoodsUserListBean baseResp);

    Context _getContext();

    void onReLoggedIn(String msg);


}
