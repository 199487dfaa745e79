/*
 * Sends the warehouse stock query and the stock-changing requests with OkGo and reports the
 * results to the attached StockView. Every request carries the logged-in user's token header.
 * Every success callback logs the body and, only if a view is still attached, calls the matching
 * success method when the code equals Constants.HTTP_SUCCESS, or onError with the server message
 * otherwise. Results arrive asynchronously, and because only onSuccess is overridden, transport
 * failures are left to CacheCallBack's own handling.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.bean.StockListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class StockPresenter extends BasePresenter<StockView> {
    /**
     * Queries stock for one shoe number in one size within the inventory given by
     * customInventoryId; the result goes to onStockListSuccess.
     */
    public void onStockListData(String customInventoryId, String shoeNum, String size) {
        // getLonginData().getData() must be non-null, meaning a login must have completed, or
        // building the header throws before any request is sent.
        OkGo.<StockListBean>get(Api.API_IN_SHOE_SKU)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("customInventoryId", customInventoryId)
                .params("shoeNum", shoeNum)
                .params("size", size)
                .execute(new CacheCallBack<StockListBean>() {
                    @Override
                    public void onSuccess(Response<StockListBean> response) {
                        // The base callback runs first, so its shared handling happens before the
                        // view is updated.
                        super.onSuccess(response);
                        LoggerUtils.d("列表 " + response.body());
                        // Skips the view when it detached during the request, so no call lands on
                        // a closed screen.
                        if (isViewAttached()) {
                            // Code and message come from the body's own envelope, so an HTTP
                            // success that carries another code is treated as an error.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onStockListSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Same query without the size parameter, so it covers every size of the shoe number. Both
     * overloads report through onStockListSuccess, so the view cannot tell them apart.
     */
    public void onStockListData(String customInventoryId, String shoeNum) {
        OkGo.<StockListBean>get(Api.API_IN_SHOE_SKU)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("customInventoryId", customInventoryId)
                .params("shoeNum", shoeNum)
                .execute(new CacheCallBack<StockListBean>() {
                    @Override
                    public void onSuccess(Response<StockListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("列表 " + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onStockListSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Posts a caller-built JSON string as the request body; its shape is not checked here.
     */
    public void onStockDeleteData(String json) {
        OkGo.<MsgBean>post(Api.API_IN_SHOE_SKU_DELETE)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .upJson(json)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("删除 " + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onStockDeleteSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as the delete request, but against the sell endpoint and reporting through
     * onStockSellSuccess.
     */
    public void onStockSellData(String json) {
        OkGo.<MsgBean>post(Api.API_IN_SHOE_SKU_SELL)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .upJson(json)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("卖出 " + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onStockSellSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }
}
