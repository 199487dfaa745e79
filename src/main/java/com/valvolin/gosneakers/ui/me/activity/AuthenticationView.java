/*
 * Callbacks that AuthenticationPresenter uses to hand the authentication request's result back to
 * its screen.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.me.bean.UserAuthInfoBean;

public interface AuthenticationView {
    void onUserAuthInfoSuccess(UserAuthInfoBean resultBean);
    void onError(String msg);
    void onReLoggedIn(String msg);
    Context _getContext();
}
