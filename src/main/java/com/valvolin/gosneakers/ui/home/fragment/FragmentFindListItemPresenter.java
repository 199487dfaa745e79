/*
 * Fetches one page of the home notice list with OkGo and reports the result to the attached
 * FragmentFindListItemView. The call is asynchronous, and the callback checks that a view is still
 * attached before calling it. A success code goes to onHomeListSuccess, while any other code or a
 * failure goes to onError.
 */
package com.valvolin.gosneakers.ui.home.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.home.bean.HomeListItemBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class FragmentFindListItemPresenter extends BasePresenter<FragmentFindListItemView> {


    //请求列表
    public void onHomeListData(String token, String userId, int sign, int pageIndex, int pageNum) {
        // GET request: the token goes in a header and the rest as query parameters, with sign sent
        // as type and pageNum as pageSize. For example, sign 1, page 2 and pageNum 10 ask for the
        // second page of ten rows of type 1.
        OkGo.<HomeListItemBean>get(Api.API_HOME_NOTICE_LIST)
                .headers("token", token)
                .params("userId", userId)
                .params("type", sign)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageNum)
                .execute(new CacheCallBack<HomeListItemBean>() {
                    @Override
                    public void onSuccess(Response<HomeListItemBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("首页出求列表:" + String.valueOf(response.body()));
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
