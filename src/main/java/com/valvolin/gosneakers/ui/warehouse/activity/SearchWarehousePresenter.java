/*
 * Fetches one page of shoe rows for a custom inventory list and passes the result to an attached
 * SearchWarehouseView. The request is a GET that carries the logged-in user's token as a header.
 * The inventory id, search key, minimum result count and page position go as query parameters. A
 * reply that arrives after the view has detached is dropped.
 */
package com.valvolin.gosneakers.ui.warehouse.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecShoeListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class SearchWarehousePresenter extends BasePresenter<SearchWarehouseView> {

    public void onWarehousecShoeListData(String customInventoryId, String searchKey, int minResultNum, int pageIndex, int pageSize) {
        // The token is read when the call is made, so login data must be present before this runs.
        OkGo.<WarehousecShoeListBean>get(Api.API_IN_SHOE_LIST)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("customInventoryId", customInventoryId)
                .params("searchKey", searchKey)
                .params("minResultNum", minResultNum)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize)
                .execute(new CacheCallBack<WarehousecShoeListBean>() {
                    @Override
                    public void onSuccess(Response<WarehousecShoeListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("列表 " + response.body());
                        if (isViewAttached()) {
                            // A reply can reach onSuccess yet carry a code other than
                            // HTTP_SUCCESS; its msg is then shown as an error and the body is not
                            // used as rows.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onWarehousecShoeListSuccess(response.body());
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
