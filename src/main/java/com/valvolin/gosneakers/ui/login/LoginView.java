/*
 * Callbacks LoginPresenter invokes with each request's parsed result or error message;
 * implementers also supply a Context through _getContext.
 */
package com.valvolin.gosneakers.ui.login;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.login.bean.UserInfoBean;
import com.valvolin.gosneakers.ui.login.bean.WxBean;

/**
 * 登录对应接口.
 */
public interface LoginView {

    void onError(String msg);

    Context _getContext();

    void onReLoggedIn(String msg);

    void onMsgSuccess(MsgBean t);

    void onMsgIsSuccess(MsgBean t);

    /**
     * Receives the result of both WeChat and phone login.
     */
    void onWxLoginSuccess(WxBean t);

    void onUpUserSuccess(MsgBean t);

    void onUserInfoSuccess(UserInfoBean t);

    void onLogonStatusSuccess(MsgBean t);
}
