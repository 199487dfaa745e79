/*
 * Fetches statistics for one shoe number and size, and the price list for one shoe number, each as
 * an OkGo GET with the login token, and delivers the results to the attached TrendView. Both
 * callbacks log the body, skip a detached view, and choose between the success callback and
 * onError by comparing the body's code with Constants.HTTP_SUCCESS.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.warehouse.bean.ShoePriceListBean;
import com.valvolin.gosneakers.ui.warehouse.bean.ShoeStaticsBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class TrendPresenter extends BasePresenter<TrendView> {

    /**
     * Sends both shoeNum and size, so the statistics are per size; the result goes to
     * onShoeStaticsSuccess.
     */
    public void onShoeStaticsData(String shoeNum, String size) {
        OkGo.<ShoeStaticsBean>get(Api.API_SHOE_STATICS)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("shoeNum", shoeNum)
                .params("size", size)
                .execute(new CacheCallBack<ShoeStaticsBean>() {
                    @Override
                    public void onSuccess(Response<ShoeStaticsBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("统计信息 " + response.body());
                        // Without this check, a response arriving after the screen closed would
                        // call into a detached view.
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onShoeStaticsSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Filters only by shoeNum, so prices cover all sizes of the shoe. The two requests are
     * independent and may complete in either order.
     */
    public void onShoePriceListData(String shoeNum) {
        OkGo.<ShoePriceListBean>get(Api.API_SHOE_PRICES)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("shoeNum", shoeNum)
                .execute(new CacheCallBack<ShoePriceListBean>() {
                    @Override
                    public void onSuccess(Response<ShoePriceListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("价格 " + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onShoePriceListSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }
}
