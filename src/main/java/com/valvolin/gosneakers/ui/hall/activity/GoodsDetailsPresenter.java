/*
 * Loads the size list for one shoe and list type with a GET request that carries the login token,
 * then hands the parsed body to the view. A success code calls onGoodsDetailsRuccess, and any
 * other code passes the server message to onError.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.hall.bean.GoodsDetailsBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> {

    public void onGoodsDetailsData(String token, int type, String shoeNum) {
        OkGo.<GoodsDetailsBean>get(Api.API_HALL_LIST_ITEM_DETAILS)
                .headers("token", token)
                .params("type", type)
                .params("shoeNum", shoeNum)
                .execute(new CacheCallBack<GoodsDetailsBean>() {
                    @Override
                    public void onSuccess(Response<GoodsDetailsBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("出求详情:" + response.body());
                        // The reply can arrive after the screen has closed, so the view is checked
                        // before either callback.
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onGoodsDetailsRuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });

    }


}
