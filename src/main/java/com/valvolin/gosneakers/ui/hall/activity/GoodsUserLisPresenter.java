/*
 * Loads one page of users for a shoe, size and list type. It sends the token as a header and the
 * paging values as query parameters. A success code passes the body to onGoodsUserListRuccess,
 * while any other code and any failure reported through onFailure go to onError, but only while
 * the view is attached.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.hall.bean.GoodsUserListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class GoodsUserLisPresenter extends BasePresenter<GoodsUserLisView> {

    /**
     * pageIndex and pageSize are sent exactly as given; the presenter holds no state, so the
     * caller keeps track of which page comes next.
     */
    public void onGoodsUserListData(String token, int type, String size, String shoeNum,
                                    int pageIndex, int pageSize) {
        OkGo.<GoodsUserListBean>get(Api.API_HALL_LIST_ITEM_DETAILS_USER)
                .headers("token", token)
                .params("type", type)
                .params("size", size)
                .params("shoeNum", shoeNum)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new CacheCallBack<GoodsUserListBean>() {
                    @Override
                    public void onSuccess(Response<GoodsUserListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("出求详情的某一个的用户列表:" + response.body());
                        if (isViewAttached()) {
                            // A reply that parses but carries a different code is shown as the
                            // server's message, the same route a network failure takes.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onGoodsUserListRuccess(response.body());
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
