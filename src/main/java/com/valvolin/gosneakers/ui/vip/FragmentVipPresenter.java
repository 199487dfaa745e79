/*
 * Sends two GET requests, each with the logged-in user's token as a header: one for the user's VIP
 * info, which also sends the user id, and one for the list of plans. The token and user id are
 * read from LoginHelper each time a request is built. A response reaches the view only while it is
 * attached. Code 0 delivers the bean, and any other code delivers the server's msg to onError.
 */
package com.valvolin.gosneakers.ui.vip;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.vip.bean.MyVipBean;
import com.valvolin.gosneakers.ui.vip.bean.VipListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class FragmentVipPresenter extends BasePresenter<FragmentVipView> {


    public void onMyVipData() {

        // Unlike the contact-record presenter, the credentials are not passed in but are read from
        // the stored login data when the request is built.
        OkGo.<MyVipBean>get(Api.API_MY_VIP_INFO)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("userId", LoginHelper.getLonginData().getData().getId())
                .execute(new CacheCallBack<MyVipBean>() {
                    @Override
                    public void onSuccess(Response<MyVipBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("vip:" + String.valueOf(response.body()));
                        if (isViewAttached()) {
                            // Success here is the literal code 0; any other value goes to onError
                            // with the body's msg.
                            if (response.body().getCode() == 0) {
                                getView().onMyVipSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    public void onVipListData() {

        // Only the token is sent, and the plan list takes no user id or paging parameters.
        OkGo.<VipListBean>get(Api.API_VIP_LIST)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .execute(new CacheCallBack<VipListBean>() {
                    @Override
                    public void onSuccess(Response<VipListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("vipList:" + String.valueOf(response.body()));
                        // A late response after the fragment has detached is dropped, so
                        // onVipListSuccess never writes to views that are gone.
                        if (isViewAttached()) {
                            if (response.body().getCode() == 0) {
                                getView().onVipListSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }


}
