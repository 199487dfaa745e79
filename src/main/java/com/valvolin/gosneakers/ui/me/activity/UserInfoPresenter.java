/*
 * Sends a profile change to the user-update endpoint as a JSON body with the session token in a
 * token header, and reports the server's answer to the attached UserInfoView. The view gets
 * onUpUserSuccess when the reply code equals Constants.HTTP_SUCCESS, and onError with the server's
 * message otherwise.
 */
package com.valvolin.gosneakers.ui.me.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public void onUpUserData(String token,String json) {

        OkGo.<MsgBean>post(Api.API_USER_UP)
                .headers("token",token)
                .upJson(json)
                .execute(new CacheCallBack<MsgBean>() {

                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("完善资料:" + String.valueOf(response.body()));
                        // The reply can arrive after the activity is gone, so the view is only
                        // called while it is still attached.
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
