/*
 * Callbacks that UserInfoActivity implements and UserInfoPresenter calls with the result of a
 * profile update.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.MsgBean;

public  interface UserInfoView {

    void onError(String errorText);
    Context _getContext();
    void  onUpUserSuccess(MsgBean msgBean);
    void onReLoggedIn(String msg);
}
