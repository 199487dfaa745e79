/*
 * Sends the two network requests behind SeekOutActivity, the paged list fetch and the batch
 * delist, and hands each parsed reply back to the attached view. Both paths call the same
 * overloaded onSeekOutListSuccess, with the overload picked by the reply type. A reply whose code
 * is not HTTP_SUCCESS goes to onError with its message instead.
 */
package com.valvolin.gosneakers.ui.me.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.hall.bean.HeHomePageListBean;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class SeekOutPresenter extends BasePresenter<SeekOutView> {

    //求货 & 出货列表数据
    public void onSeekOutListData(String token,int type,String userid,int pagehttp,int pageNum) {
        OkGo.<HeHomePageListBean>get(Api.API_GROUP_LIST)
                .headers("token", token)
                .params("type", type)
                .params("userId", userid)
                .params("pageIndex", pagehttp)
                .params("pageSize", pageNum)
                .execute(new CacheCallBack<HeHomePageListBean>() {
                    @Override
                    public void onSuccess(Response<HeHomePageListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("Ta出求:" + response.body());
                        // Replies that arrive after the view has detached are dropped.
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onSeekOutListSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    //批量下架
    public void onSeekDismountData(String token,String shoeNums) {
        OkGo.<MsgBean>get(Api.API_LOWER_IS)
                .headers("token", token)
                .params("shoeNums", shoeNums)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("下架:" + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onSeekOutListSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }


}
