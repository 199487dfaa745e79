/*
 * Fetches two things for a user's home page with OkGo GET requests: a page of list items and a
 * count. Each request sends the token as a header and type and userId as parameters. Each response
 * is checked against the success code and passed to the matching HeHomePageView callback, or its
 * message goes to onError. Nothing reaches the view once it has detached.
 */
package com.valvolin.gosneakers.ui.hall.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.hall.bean.HeHomePageListBean;
import com.valvolin.gosneakers.ui.hall.bean.HeNumBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class HeHomePagePresenter extends BasePresenter<HeHomePageView> {

    /**
     * pageIndex and pageSize are sent unchanged as query parameters, so the caller owns the paging
     * state.
     */
    public void onGHeHomePageData(String token,int type,String userId ,int pageIndex,int pageSize) {

        GetRequest<HeHomePageListBean> getRequest = OkGo.get(Api.API_GROUP_LIST);
        getRequest.headers("token", token);
        getRequest.params("type", type);
        getRequest.params("userId", userId);
        getRequest.params("pageIndex", pageIndex);
        getRequest.params("pageSize", pageSize);

        getRequest.execute(new CacheCallBack<HeHomePageListBean>() {
            @Override
            public void onSuccess(Response<HeHomePageListBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("Ta出求:" + response.body());
                // The response arrives asynchronously, so the view may have detached by then; the
                // check keeps callbacks away from a view that is gone.
                if (isViewAttached()) {
                    // A body with any other code counts as a refusal, and its msg is shown through
                    // onError.
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {

                        getView().onGHeHomePageRuccess(response.body());

                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(String msg) {
                // The view shows a network failure, so it ends the load and takes back the page it
                // asked for.
                if (isViewAttached()) getView().onError(msg);
            }
        });
    }


    /**
     * Follows the same flow as the list request but without paging parameters. On success the
     * count bean goes to onGHeHomeNumRuccess.
     */
    public void onGHeHomeNumData(String token,int type,String userId ) {

        GetRequest<HeNumBean> getRequest = OkGo.get(Api.API_GROUP_LIST_NUM);
        getRequest.headers("token", token);
        getRequest.params("type", type);
        getRequest.params("userId", userId);

        getRequest.execute(new CacheCallBack<HeNumBean>() {
            @Override
            public void onSuccess(Response<HeNumBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("Ta出求数量:" + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onGHeHomeNumRuccess(response.body());

                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }
        });
    }
}
