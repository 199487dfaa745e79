/*
 * Requests the user's authentication application info with a GET, sending the stored login token
 * and user id. The parsed reply goes to the attached AuthenticationView. A code equal to
 * Constants.HTTP_SUCCESS goes to onUserAuthInfoSuccess; anything else goes to onError with the
 * server's message.
 */
package com.valvolin.gosneakers.ui.me.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.me.bean.UserAuthInfoBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class AuthenticationPresenter extends BasePresenter<AuthenticationView> {

    public void onUserAuthInfoData() {

        // Needs login data to be present; it is read once for the token and once for the id.
        GetRequest request = OkGo.get(Api.API_QUERY_INFO_APPLY)
                .headers("token",LoginHelper.getLonginData().getData().getToken())
                .params("userId", LoginHelper.getLonginData().getData().getId());
        request.execute(new CacheCallBack<UserAuthInfoBean>() {
            @Override
            public void onSuccess(Response<UserAuthInfoBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("认证状" + response.body());
                // The reply is dropped if the view detached before it came back.
                if (isViewAttached()){
                    if(response.body().getCode() == Constants.HTTP_SUCCESS){
                        getView().onUserAuthInfoSuccess(response.body());
                    }else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }
        });
    }
}
