/*
 * Submits new stock rows to the server for StockAddSizeActivity and reports the outcome through
 * StockAddSizeView.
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
import com.valvolin.gosneakers.utils.LoggerUtils;

public class StockAddSizePresenter extends BasePresenter<StockAddSizeView> {
    /**
     * listData is sent unchanged as the JSON body of a POST to Api.API_SHOE_ADD, with the
     * logged-in user's token as a header, so a login must exist before this is called. The reply
     * reaches the view only while it is attached: a code equal to Constants.HTTP_SUCCESS calls
     * onAddSuccess, and any other code calls onError with the server's message.
     */
    public void onAddData(String listData ) {
        OkGo.<MsgBean>post(Api.API_SHOE_ADD)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .upJson(listData)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("添加 " + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onAddSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                });
    }
}
