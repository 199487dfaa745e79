/*
 * Sends the two scan-login requests with OkGo and reports the outcome to the attached
 * CodeLoginView. Each method posts the user token as a "token" header and the scanned text as a
 * "loginCode" parameter. When a response arrives it checks that a view is still attached, then
 * compares the body's code with Constants.HTTP_SUCCESS to choose either the success callback or
 * onError with the body's message. Responses that arrive after the view is detached are logged and
 * dropped. onCodeULoginData confirms the login, and onCodeLoginData builds its callback with the
 * view's context.
 */
package com.valvolin.gosneakers.ui.home.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.home.bean.CodeLoginBean;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class CodeLoginPresenter extends BasePresenter<CodeLoginView> {
    //扫码确认登录
    public void onCodeULoginData(String token,String loginCode) {
        OkGo.<MsgBean>post(Api.API_CODE_U_LOGIN)
                .headers("token", token)
                .params("loginCode", loginCode)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("扫码获取登录:" + response.body());
                        // The request is asynchronous and the screen may have closed meanwhile, so
                        // the view is only called while it is still attached.
                        if (isViewAttached()) {
                            // Any code other than HTTP_SUCCESS is treated as failure, and the
                            // server's own message is passed on for display.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onCodeULoginSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    //扫码登录
    public void onCodeLoginData(String token,String loginCode) {
        OkGo.<CodeLoginBean>post(Api.API_CODE_LOGIN)
                .headers("token", token)
                .params("loginCode", loginCode)
                .execute(new CacheCallBack<CodeLoginBean>(getView()._getContext(), true) {
                    @Override
                    public void onSuccess(Response<CodeLoginBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("扫码登录:" + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onCodeLoginSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }
}
