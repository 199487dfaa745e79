/*
 * Callbacks that CodeLoginPresenter uses to hand results back to the screen; _getContext supplies
 * the context for the request callback in onCodeLoginData.
 */
package com.valvolin.gosneakers.ui.home.activity;

import android.content.Context;

import com.valvolin.gosneakers.ui.home.bean.CodeLoginBean;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;

public interface CodeLoginView {
    void onCodeULoginSuccess(MsgBean msgBean);//扫码确认登录
    void onCodeLoginSuccess(CodeLoginBean codeLoginBean);//扫码登录
    void onReLoggedIn(String msg);
    void onError(String msg);//错误提示
    Context _getContext();
}
