/*
 * Requests one page of the hall list with a GET to Api.API_HALL_LIST, sending the token as a
 * header and the type and paging as query parameters. The second overload also sends shoeName,
 * shoeNum and size filters. A body whose code equals Constants.HTTP_SUCCESS goes to
 * onHomeListSuccess. Any other code, and any transport failure, goes to onError with a message.
 * Every callback checks isViewAttached first, so a response that arrives after the view has
 * detached is dropped.
 */
package com.valvolin.gosneakers.ui.hall.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.hall.bean.HallListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class FragmentHallListPresenter extends BasePresenter<FragmentHallListView> {
    //首页数据
    public void onHomeListData(String token, int type, int pageIndex, int pageSize) {
        // pageIndex is the page asked for, counted from 1 by the fragment, and pageSize is the
        // number of rows per page.
        OkGo.<HallListBean>get(Api.API_HALL_LIST)
                .headers("token", token)
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new CacheCallBack<HallListBean>() {
                    @Override
                    public void onSuccess(Response<HallListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("出求列表:" + response.body());
                        // The view can detach while the request is in flight, and getView() is
                        // only used while it is still attached.
                        if (isViewAttached()) {
                            // A successful HTTP response can still carry a server error code. In
                            // that case the body's msg is shown through onError, and the fragment
                            // steps its page back.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onHomeListSuccess(response.body());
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

    //首页数据
    public void onHomeListData(String token, int type, String shoeName, String shoeNum, String size, int pageIndex, int pageSize) {
        // Same request and result routing as the overload above, with the shoe name, shoe number
        // and size filters added as query parameters.
        OkGo.<HallListBean>get(Api.API_HALL_LIST)
                .headers("token", token)
                .params("type", type)
                .params("shoeName", shoeName)
                .params("shoeNum", shoeNum)
                .params("size", size)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new CacheCallBack<HallListBean>() {
                    @Override
                    public void onSuccess(Response<HallListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("出求列表:" + response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onHomeListSuccess(response.body());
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
