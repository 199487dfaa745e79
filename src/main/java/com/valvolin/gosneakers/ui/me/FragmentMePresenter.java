/*
 * Sends the profile screen's network requests with OkGo, each carrying the token from
 * LoginHelper's login data as a "token" header. Results go to the attached FragmentMeView. A
 * response whose code equals Constants.HTTP_SUCCESS goes to the matching success callback, and any
 * other code goes to onError with the server message. Each request checks isViewAttached before
 * touching the view, because the response can arrive after the view has detached.
 */
package com.valvolin.gosneakers.ui.me;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.me.bean.UserAuthInfoBean;
import com.valvolin.gosneakers.ui.me.bean.UserInfoBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class FragmentMePresenter extends BasePresenter<FragmentMeView> {


    /**
     * 用户信息
     */
    public void onUserInfoData() {
        // A GET request that sends the logged-in user's id as the userId query parameter.
        GetRequest<UserInfoBean> userInfoRequest = OkGo.get(Api.API_USER_INFO);
        userInfoRequest.headers("token", LoginHelper.getLonginData().getData().getToken());
        userInfoRequest.params("userId", LoginHelper.getLonginData().getData().getId());
        userInfoRequest.execute(new CacheCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("我的" + ":" + String.valueOf(response.body()));
                if (isViewAttached()) {
                    // A reply with a non-success code still reaches onError, so the fragment shows
                    // the message and stops its refresh.
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onUserInfoSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(String msg) {
                // The view shows a network failure, so it ends its refresh.
                if (isViewAttached()) getView().onError(msg);
            }
        });
    }

    /**
     * 认证信息
     */
    public void onUserAuthInfoData() {
        // Same token and userId as the info request, but the reply is only logged and never passed
        // to the view.
        GetRequest<UserAuthInfoBean> getRequest = OkGo.get(Api.API_QUERY_INFO);
        getRequest.headers("token", LoginHelper.getLonginData().getData().getToken());
        getRequest.params("userId", LoginHelper.getLonginData().getData().getId());
        getRequest.execute(new CacheCallBack<UserAuthInfoBean>() {
            @Override
            public void onSuccess(Response<UserAuthInfoBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("查询认证状态" + ":" + String.valueOf(response.body()));
            }

        });
    }

    /**
     * 更改手续费
     */
    public void onUserUpFeeRateData(String json) {
        // The caller supplies the whole JSON body; upJson sends it as the POST body.
        PostRequest<MsgBean> msgBeanPostRequest = OkGo.post(Api.API_USER_UP_SERVICE_FEERATE);
        msgBeanPostRequest.headers("token", LoginHelper.getLonginData().getData().getToken());
        msgBeanPostRequest.upJson(json);
        msgBeanPostRequest.execute(new CacheCallBack<MsgBean>() {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("修改手续费" + ":" + String.valueOf(response.body()));
                if (isViewAttached()) {
                    // On success the fragment reloads the info and closes its popup; any other
                    // code shows the server message.
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onUserUpFeeRateSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }
        });
    }


}
