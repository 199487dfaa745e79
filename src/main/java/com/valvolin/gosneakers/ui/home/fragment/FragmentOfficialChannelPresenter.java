/*
 * Fetches one page of the list with OkGo, sending the token as a header and the page index and
 * size as query parameters, and reports to the attached view. A reply whose code is not
 * Constants.HTTP_SUCCESS goes to onError with the server's msg, and network or parse failures
 * reach onError through onFailure, so the view handles both alike.
 */
package com.valvolin.gosneakers.ui.home.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.home.bean.HomeListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

/**
 * 匹配频道消息列表
 */
public class FragmentOfficialChannelPresenter extends BasePresenter<FragmentOfficialChannelView> {

    //请求列表
    public void onHomeListData(String token, int pageIndex, int pageNum) {
        // Parsed into HomeListBean because the anonymous subclass below fixes T, which
        // CacheCallBack reads by reflection.
        OkGo.<HomeListBean>get(Api.API_HOME)
                .headers("token", token)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageNum)
                .execute(new CacheCallBack<HomeListBean>() {
                    @Override
                    public void onSuccess(Response<HomeListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("匹配频道列表:" + String.valueOf(response.body()));
                        // A reply arriving after the view has detached is dropped.
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onHomeListSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // The view shows a network failure, so it ends the load and takes back the
                        // page it asked for.
                        if (isViewAttached()) getView().onError(msg);
                    }
                });
    }
}
