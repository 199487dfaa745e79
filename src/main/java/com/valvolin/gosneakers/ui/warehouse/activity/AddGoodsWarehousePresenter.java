/*
 * Fetches one page of the shoe list. Each public overload starts a GET on Api.API_SHOE_LIST with
 * its own query parameters and passes it to onListData. onListData adds the login token header and
 * the paging parameters, runs the request, and routes the reply to the attached view by response
 * code.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.warehouse.bean.AddGoodsWarehouseListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

/**
 * 添加商品 - 鞋子列表
 */
public class AddGoodsWarehousePresenter extends BasePresenter<AddGoodsWarehouseView> {

    /**
     * 按关键字搜索
     */
    public void onAddGoodsWarehouseListData(String searchKey, int pageIndex, int pageSize) {
        onListData(OkGo.<AddGoodsWarehouseListBean>get(Api.API_SHOE_LIST)
                .params("searchKey", searchKey), pageIndex, pageSize);
    }

    /**
     * 无关键字时 isHot为1（默认列表）
     */
    public void onAddGoodsWarehouseListData(String searchKey, int isHot, int pageIndex, int pageSize) {
        onListData(OkGo.<AddGoodsWarehouseListBean>get(Api.API_SHOE_LIST)
                .params("searchKey", searchKey)
                .params("isHot", isHot), pageIndex, pageSize);
    }

    /**
     * pageIndex and pageSize are added after the caller's own params, so both overloads share the
     * same paging.
     */
    private void onListData(GetRequest<AddGoodsWarehouseListBean> request, int pageIndex, int pageSize) {
        // The token is read from LoginHelper's stored login data each time a request is built, so
        // a request made after a new login carries the new token.
        request.headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new CacheCallBack<AddGoodsWarehouseListBean>() {
                    @Override
                    public void onSuccess(Response<AddGoodsWarehouseListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("鞋子列表:" + response.body());
                        // The view may detach while the request is in flight; in that case the
                        // reply is dropped without any callback.
                        if (isViewAttached()) {
                            // HTTP_SUCCESS delivers the bean, HTTP_AGAIN_LOGIN passes its msg to
                            // onReLoggedIn, and any other code goes to onError with the server
                            // message.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onAddGoodsWarehouseListSuccess(response.body());
                            } else if (response.body().getCode() == Constants.HTTP_AGAIN_LOGIN) {
                                getView().onReLoggedIn(response.body().getMsg());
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
