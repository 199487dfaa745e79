/*
 * Reads and changes warehouse data on the server and hands each parsed reply to the attached
 * FragmentWarehouseView. Each method builds an OkGo request with the stored login token as a
 * header and runs it with a CacheCallBack. In onSuccess it compares the reply code with
 * Constants.HTTP_SUCCESS: a match goes to that request's success callback, and any other code
 * sends the server message to onError. Clearing data is a POST; all other requests are GETs with
 * query parameters. The presenter holds no fields, so each call stands alone and nothing here
 * reloads a list after an add, switch, delete or clear.
 */
package com.valvolin.gosneakers.ui.warehouse;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehouseStaticsBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecCustListBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecLassListBean;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecShoeListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

/**
 * The view comes from BasePresenter. Every callback checks isViewAttached first because a reply
 * can arrive after the view is detached, in which case it is only logged.
 */
public class FragmentWarehousePresenter extends BasePresenter<FragmentWarehouseView> {

    /**
     * 入库统计
     */
    public void onWarehouseStaticsData() {
        // The token header is the only input; no query parameters are sent.
        GetRequest<WarehouseStaticsBean> request = OkGo.<WarehouseStaticsBean>get(Api.API_IN_STATICS)
                .headers("token", LoginHelper.getLonginData().getData().getToken());


        // execute with a callback returns at once, and the reply is handled later in onSuccess.
        request.execute(new CacheCallBack<WarehouseStaticsBean>() {


            @Override
            public void onSuccess(Response<WarehouseStaticsBean> response) {
                // The base CacheCallBack handler runs before the reply is checked and passed on.
                super.onSuccess(response);
                LoggerUtils.d("统计:" + response.body());
                if (isViewAttached()) {
                    // Success here is Constants.HTTP_SUCCESS, whereas MyVipPresenter compares with
                    // the literal 0.
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onWarehouseStaticsSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }

            }
        });
    }

    /**
     * 品牌分类
     */
    public void onWarehousecLassListData() {
        // customInventoryId is taken from the id in the stored login data rather than from an
        // argument, so this list always uses the logged-in account's id.
        GetRequest<WarehousecLassListBean> request = OkGo.<WarehousecLassListBean>get(Api.API_IN_CLASS_LIST)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("customInventoryId", LoginHelper.getLonginData().getData().getId());


        // This callback has no onFailure override, so a network failure is left to CacheCallBack's
        // own handling.
        request.execute(new CacheCallBack<WarehousecLassListBean>() {


            @Override
            public void onSuccess(Response<WarehousecLassListBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("品牌 " + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onWarehousecLassListSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }

            }
        });
    }

    /**
     * 列表
     *
     * @param customInventoryId 自定义仓库id
     * @param minResultNum      库存最小值
     * @param brand             品牌的名称
     * @param pageIndex         页码
     * @param pageSize          每页显示的行数
     */
    public void onWarehousecShoeListData(String customInventoryId, int minResultNum, String brand, int pageIndex, int pageSize) {
        // All five values go as query parameters. Callers that want no brand filter use the
        // four-argument overload, which leaves the brand parameter out instead of sending a value.
        GetRequest<WarehousecShoeListBean> request = OkGo.<WarehousecShoeListBean>get(Api.API_IN_SHOE_LIST)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("customInventoryId", customInventoryId)
                .params("minResultNum", minResultNum)
                .params("brand", brand)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize);


        // Only the two shoe-list callbacks override onFailure, so for these requests network
        // failures also reach the view's onError.
        request.execute(new CacheCallBack<WarehousecShoeListBean>() {


            @Override
            public void onSuccess(Response<WarehousecShoeListBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("列表 " + response.body());
                if (isViewAttached()) {
                    // A failing reply code and a network failure both arrive as a single onError
                    // string, so the view cannot tell them apart from this call alone.
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onWarehousecShoeListSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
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
     * 不带品牌
     *
     * @param customInventoryId
     * @param minResultNum
     * @param pageIndex
     * @param pageSize
     */
    public void onWarehousecShoeListData(String customInventoryId, int minResultNum, int pageIndex, int pageSize) {
        // Same request as the five-argument overload without brand. Replies go to the same
        // onWarehousecShoeListSuccess, so filtered and unfiltered pages share one path in the
        // view.
        GetRequest<WarehousecShoeListBean> request = OkGo.<WarehousecShoeListBean>get(Api.API_IN_SHOE_LIST)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("customInventoryId", customInventoryId)
                .params("minResultNum", minResultNum)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageSize);


        request.execute(new CacheCallBack<WarehousecShoeListBean>() {


            @Override
            public void onSuccess(Response<WarehousecShoeListBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("列表 " + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onWarehousecShoeListSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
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


    /**********************************
     * 我的仓库
     *******************************/

    /**
     * 仓库列表
     */
    public void onWarehousecCustListData() {
        // Fetches the custom warehouse list with only the token header; no paging parameters are
        // sent.
        GetRequest<WarehousecCustListBean> request = OkGo.<WarehousecCustListBean>get(Api.API_IN_CUST_LIST)
                .headers("token", LoginHelper.getLonginData().getData().getToken());


        request.execute(new CacheCallBack<WarehousecCustListBean>() {


            @Override
            public void onSuccess(Response<WarehousecCustListBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("自定义仓库列表 " + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onWarehousecCustListSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }

            }
        });
    }

    /**
     * 添加仓库
     *
     * @param inventoryName
     */
    public void onWarehousecCustAddData(String inventoryName) {
        // Adding is a GET with the new name as a query parameter, and the reply is a MsgBean
        // rather than a warehouse list.
        GetRequest<MsgBean> request = OkGo.<MsgBean>get(Api.API_IN_CUST_ADD)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("inventoryName", inventoryName);


        request.execute(new CacheCallBack<MsgBean>() {


            @Override
            public void onSuccess(Response<MsgBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("添加仓库:" + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onWarehousecCustAddSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }

            }

        });
    }

    /**
     * 切换仓库
     *
     * @param id
     */
    public void onWarehousecCustUpData(String id) {
        // The id is sent as-is. Success goes to onWarehousecCustUpSuccess, separate from the add
        // callback, so the view can treat a switch differently.
        GetRequest<MsgBean> request = OkGo.<MsgBean>get(Api.API_IN_CUST_UP)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("id", id);


        request.execute(new CacheCallBack<MsgBean>() {


            @Override
            public void onSuccess(Response<MsgBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("切换仓库:" + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onWarehousecCustUpSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }

            }
        });
    }

    /**
     * 删除仓库
     *
     * @param id
     */
    public void onWarehousecCustDeleteData(String id) {
        // The id goes as a query parameter, in the same form as the switch request.
        GetRequest<MsgBean> request = OkGo.<MsgBean>get(Api.API_IN_CUST_DELETE)
                .headers("token", LoginHelper.getLonginData().getData().getToken())
                .params("id", id);


        request.execute(new CacheCallBack<MsgBean>() {


            @Override
            public void onSuccess(Response<MsgBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("vip:" + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        getView().onWarehousecCustAddSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }

            }

        });
    }

    /**
     * 清空仓库数据
     */
    public void onWarehousecClearData() {
        // Clearing is a POST with no body or parameters; the token header is all that is sent.
        PostRequest<MsgBean> request = OkGo.<MsgBean>post(Api.API_IN_CLEAR_DATA)
                .headers("token", LoginHelper.getLonginData().getData().getToken());


        // The reply is checked with the same HTTP_SUCCESS rule as the GET requests.
        request.execute(new CacheCallBack<MsgBean>() {


            @Override
            public void onSuccess(Response<MsgBean> response) {
                super.onSuccess(response);
                LoggerUtils.d("vip:" + response.body());
                if (isViewAttached()) {
                    if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                        // Nothing here reloads the statistics or lists after a clear; this reply
                        // goes only to onWarehousecClearSuccess.
                        getView().onWarehousecClearSuccess(response.body());
                    } else
                        getView().onError(response.body().getMsg());
                }

            }

        });

    }

}
