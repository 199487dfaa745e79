/*
 * Issues the login-related HTTP requests with OkGo and reports each result to the attached
 * LoginView. Every method follows one pattern: send the request, log the parsed body, and, if a
 * view is still attached, route a body whose code equals Constants.HTTP_SUCCESS to a
 * method-specific success callback and anything else to onError with the server's msg. Phone and
 * WeChat login share WxBean and the same onWxLoginSuccess callback, so the view cannot tell them
 * apart. Calls that need authorisation pass the token in a "token" header.
 */
package com.valvolin.gosneakers.ui.login;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.login.bean.UserInfoBean;
import com.valvolin.gosneakers.ui.login.bean.WxBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

/**
 * 登录、验证码、完善资料
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * 微信登录
     */
    public void onWxLoginData(String json) {
        // The body is sent as raw JSON whose shape is built by the caller; nothing here validates
        // it.
        OkGo.<WxBean>post(Api.API_WX_LOGIN)
                .upJson(json)
                .execute(new CacheCallBack<WxBean>() {
                    @Override
                    public void onSuccess(Response<WxBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("微信登录:" + response.body());
                        // Responses arriving after the view detaches are dropped silently, so a
                        // closed screen gets no callbacks and any follow-up chain stops.
                        if (isViewAttached()) {
                            // Success is judged by the body's code field, not by the HTTP layer;
                            // any other code sends the server's msg to onError.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onWxLoginSuccess(response.body());
                            } else {
                                // The server's msg is passed on as-is; the view decides how to
                                // show it, and LoginPhoneActivity toasts it.
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 手机号登录
     */
    public void onPhoneLoginData(String phoneNum, String code) {
        // Sent as form parameters phoneNum and code, unlike WeChat login's JSON body, but parsed
        // into the same WxBean.
        OkGo.<WxBean>post(Api.API_WPHONE_LOGIN)
                .params("phoneNum", phoneNum)
                .params("code", code)
                .execute(new CacheCallBack<WxBean>() {
                    @Override
                    public void onSuccess(Response<WxBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("手机号登录:" + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                // Reuses the WeChat success callback, so both login paths continue
                                // with the same save-and-fetch chain in the view.
                                getView().onWxLoginSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void onUserInfoData(String token, String userId) {
        // GET with the token header and a userId query parameter; LoginPhoneActivity passes both
        // from the login reply.
        OkGo.<UserInfoBean>get(Api.API_USER_INFO)
                .headers("token", token)
                .params("userId", userId)
                .execute(new CacheCallBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(Response<UserInfoBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("用户信息:" + response.body());
                        // If the view has gone, the chain ends quietly: no user info is delivered
                        // and nothing is saved.
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onUserInfoSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 用户状态查询
     */
    public void onLoginStatusData(String token) {
        // Final request of the login chain; only the token is sent.
        OkGo.<MsgBean>get(Api.API_LOGIN_STATUS)
                .headers("token", token)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        // MsgBean does not override toString, so this log line prints only the
                        // object reference, not code or msg.
                        LoggerUtils.d("用户状态:" + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onLogonStatusSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取手机号的验证码
     */
    public void onMobileData(String phoneNum) {
        // Requests a code for phoneNum; success goes to onMsgSuccess, which LoginPhoneActivity
        // uses to start its countdown.
        OkGo.<MsgBean>get(Api.API_PHONE_CODE)
                .params("phoneNum", phoneNum)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("手机号的验证码:" + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onMsgSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 确定验证码的验证
     */
    public void onMobileIsData(String phoneNum, String code) {
        // Verifies a phone and code pair separately from login; success goes to onMsgIsSuccess.
        OkGo.<MsgBean>get(Api.API_PHONE_CODE_IS)
                .params("phoneNum", phoneNum)
                .params("code", code)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("手机号的验证码验证:" + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onMsgIsSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 完善资料
     */
    public void onUpUserData(String token, String json) {
        // Needs both the token header and a caller-built JSON profile body; success reports
        // onUpUserSuccess.
        OkGo.<MsgBean>post(Api.API_USER_UP)
                .headers("token", token)
                .upJson(json)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("完善资料:" + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onUpUserSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }
}
