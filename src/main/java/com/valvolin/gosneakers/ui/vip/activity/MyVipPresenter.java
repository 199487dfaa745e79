/*
 * Sends the VIP order and two payment requests to the server and hands each parsed reply to the
 * attached MyVipView. Every method builds an OkGo POST with the stored login token as a header and
 * executes it with a CacheCallBack. In each onSuccess, a reply code of 0 goes to the matching
 * success callback, and any other code sends the server's msg to onError. The three calls share no
 * state here; the caller supplies the order number that the payment methods need.
 */
package com.valvolin.gosneakers.ui.vip.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.vip.bean.PayWxBean;
import com.valvolin.gosneakers.ui.vip.bean.PayZfbBean;
import com.valvolin.gosneakers.ui.vip.bean.VipOrder;
import com.valvolin.gosneakers.utils.LoggerUtils;

/**
 * getView and isViewAttached come from BasePresenter. Each callback checks attachment because a
 * reply can arrive after the view has gone.
 */
public class MyVipPresenter extends BasePresenter<MyVipView> {

    /**
     * 会员下单
     *
     * @param requestBody JSON 请求体
     */
    public void onMyVipData(String requestBody) {
        // requestBody goes up unchanged as a JSON body, so it must already be serialized; the
        // token header is the only thing added.
        PostRequest<VipOrder> request = OkGo.<VipOrder>post(Api.API_MY_VIP_CREAT_ORDER)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .upJson(requestBody);

        // execute with a callback returns at once, and the reply is handled later in onSuccess.
        request.execute( new CacheCallBack<VipOrder>() {

            @Override
            public void onSuccess(Response<VipOrder> response) {
                super.onSuccess(response);
                LoggerUtils.d("vip下单:" + response.body());
                // If the view has been detached, the reply is only logged and otherwise dropped.
                if (isViewAttached()) {
                    if (response.body().getCode() == 0) {
                        getView().onMyVipOrderSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }

            }

        });
    }

    /**
     * 微信支付
     *
     * @param orderNo
     * @param body
     * @param price
     */
    public void onPayWxData(String orderNo, String body, String price) {
        // Here the fields are sent as form parameters, not JSON, and price is a String, so the
        // caller formats the amount.
        PostRequest<PayWxBean> request = OkGo.<PayWxBean>post(Api.API_PAY_WX)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("orderNo", orderNo)
                .params("body", body)
                .params("price", price);

        request.execute(new CacheCallBack<PayWxBean>() {

            @Override
            public void onSuccess(Response<PayWxBean> response) {
                super.onSuccess(response);

                LoggerUtils.d("微信支付:" + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == 0) {
                        getView().onPayWxSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }

            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param orderNo
     * @param subject
     * @param body
     * @param price
     */
    public void onPayZfbData(String orderNo, String subject, String body, String price) {
        // Same shape as onPayWxData plus a subject field; all four values go as form parameters.
        PostRequest<PayZfbBean> request = OkGo.<PayZfbBean>post(Api.API_PAY_ZFB)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("orderNo", orderNo)
                .params("subject", subject)
                .params("body", body)
                .params("price", price);

        request.execute(new CacheCallBack<PayZfbBean>() {

            @Override
            public void onSuccess(Response<PayZfbBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("支付包支付:" + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == 0) {
                        getView().onPayZfbSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }
            }

        });

    }

}
