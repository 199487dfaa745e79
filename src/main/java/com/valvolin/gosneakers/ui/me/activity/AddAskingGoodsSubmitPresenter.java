/*
 * Sends one GET request that records the chosen sizes for a shoe and reports the result to the
 * attached AddAskingGoodsSubmitView. The token header and user id come from the stored login data.
 * The reply goes to onAddSuccess or onError depending on its code.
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
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class AddAskingGoodsSubmitPresenter extends BasePresenter<AddAskingGoodsSubmitView> {

    public void onAddData(String shoeNum,String size) {

        // type is always sent as 0; shoeNum and size are passed as given, size being the joined
        // string built by the activity.
        GetRequest request = OkGo.get(Api.API_DEMAND_UPDATE)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("userId", LoginHelper.getLonginData().getData().getId())
                .params("shoeNum", shoeNum)
                .params("size", size)
                .params("type", 0);
        request.execute(new CacheCallBack<MsgBean>() {
            @Override
            public void onSuccess(Response<MsgBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("添加 " + response.body());
                // A reply that arrives after the view has detached is dropped, so no callback
                // reaches a closed screen.
                if (isViewAttached()) {
                    // Only a code equal to Constants.HTTP_SUCCESS counts as success; any other
                    // code forwards the server's message as the error.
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
