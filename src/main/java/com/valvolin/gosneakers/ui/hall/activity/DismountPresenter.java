/*
 * Runs the screen's two requests through OkGo, fetching a shoe's sizes and posting a listing
 * change, each sent with the stored login token in a token header. Results go back to the attached
 * DismountView: a body whose code equals Constants.HTTP_SUCCESS reaches the success callback, any
 * other code passes the server message to onError, and nothing is delivered once the view is
 * detached. Only onSuccess is overridden, so transport failures are left to CacheCallBack. The two
 * onDismountUpData overloads hit the same endpoint, one with form fields and one with a raw JSON
 * body.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.bean.DismountSizeListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class DismountPresenter extends BasePresenter<DismountView> {

    /**
     * 上架下架的尺码列表
     *
     * @param shoeNum          鞋的编码
     * @param customInventoryId 库存的编码
     */
    public void onDismountSizeListData(String shoeNum, String customInventoryId) {
        // Needs a stored login; the token comes from a chain of getters on the saved login data.
        OkGo.<DismountSizeListBean>get(Api.API_IN_SIZE_S_X).headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("shoeNum", shoeNum)
                .params("customInventoryId", customInventoryId)
                .execute(new CacheCallBack<DismountSizeListBean>() {
                    @Override
                    public void onSuccess(Response<DismountSizeListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("上架下架的size:" + response.body());
                        // The reply can land after the screen has closed, so the view is checked
                        // before use.
                        if (isViewAttached()) {
                            // A reply with any other code shows its msg text through onError.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onDismountSizeListSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 上下架
     *
     * @param inventirys json格式
     * @param customInventoryId 库存的编码
     * @param isUpDodn 上下架 1上，0下
     */
    public void onDismountUpData(String inventirys, String customInventoryId, String isUpDodn) {
        // Sends the three values as separate request parameters rather than as a JSON body.
        OkGo.<MsgBean>post(Api.API_IN_UP_S_X).headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("inventirys", inventirys)
                .params("customInventoryId", customInventoryId)
                .params("isUpDodn", isUpDodn)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("上架下架的size:" + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onDismountUpSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 上下架
     *
     * @param inventirys json格式
     */
    public void onDismountUpData(String inventirys) {
        // The prebuilt JSON string becomes the whole request body; DismountActivity uses this
        // overload for both buttons.
        OkGo.<MsgBean>post(Api.API_IN_UP_S_X).headers("token", LoginHelper.getLonginData().getData().getToken())
                .upJson(inventirys)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("上架下架的size:" + response.body());
                        if (isViewAttached()) {
                            // On success the activity reloads the size grid.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onDismountUpSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }
}
