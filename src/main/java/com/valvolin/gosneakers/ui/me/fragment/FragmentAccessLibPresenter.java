/*
 * Sends the stock-record screen's requests through OkGo and reports their results to the attached
 * FragmentAccessLibView. Each method builds a GET or POST and executes it with a CacheCallBack. In
 * onSuccess it forwards the body to a view success callback when the body's code equals
 * Constants.HTTP_SUCCESS, or to onError otherwise. The view, not this class, chains the delete
 * steps: onMobileIsData's success makes the view call onDeleteData.
 */
package com.valvolin.gosneakers.ui.me.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.home.bean.AccessLibListBean;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class FragmentAccessLibPresenter extends BasePresenter<FragmentAccessLibView> {

    /**
     * 出库入库记录
     */
    public void onAccessLibData(final String token, final String type, final int pageIndex, final int pageSize){
        // Sends only the type and paging; the fragment uses the overload below, which adds the
        // filter fields.
        OkGo.<AccessLibListBean>get(Api.API_INVENTORY_LOG_LIST)
                .headers("token",token)
                .params("type",type)
                .params("pageIndex",pageIndex)
                .params("pageSize",pageSize)
                .execute(new CacheCallBack<AccessLibListBean>() {
                    @Override
                    public void onSuccess(Response<AccessLibListBean> response) {
                        // super.onSuccess and the log line run before the view check, so a
                        // response that arrives after detaching is still logged and is then
                        // dropped.
                        super.onSuccess(response);
                        LoggerUtils.d("出库入库记录:"+response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onAccessLibSuccess(response.body());
                            }else{
                                // On a non-success code the view receives the server's msg, which
                                // the fragment shows as an error toast.
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 卖出，入库记录   shoeNum鞋货编号，size尺码，
     * beginTime开始时间，endTime结束时间，timeAsc按照时间正序，字段1表示正序，0表示倒序
     */
    public void onAccessLibData(final String token, final String type,
                                String shoeNum,String size,String timeAsc,String beginTime,String endTime,
                                final int pageIndex, final int pageSize){
        // Each filter is sent under its own key even when the fragment left it as an empty string;
        // pageIndex and pageSize come from the view's paging fields.
        OkGo.<AccessLibListBean>get(Api.API_INVENTORY_LOG_LIST)
                .headers("token",token)
                .params("type",type)
                .params("shoeNum",shoeNum)
                .params("size",size)
                .params("timeAsc",timeAsc)
                .params("beginTime",beginTime)
                .params("endTime",endTime)
                .params("pageIndex",pageIndex)
                .params("pageSize",pageSize)
                .execute(new CacheCallBack<AccessLibListBean>() {
                    @Override
                    public void onSuccess(Response<AccessLibListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("出库入库记录:"+response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onAccessLibSuccess(response.body());
                            }else{
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 获取手机号的验证码
     */
    public void onMobileData(String phoneNum){
        // No token header is sent here or in onMobileIsData; only the phone number is passed.
        OkGo.<MsgBean>get(Api.API_PHONE_CODE)
                .params("phoneNum",phoneNum)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("手机号的验证码:"+response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onMsgSuccess(response.body());
                            }else{
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 确定验证码的验证
     */
    public void onMobileIsData(String phoneNum,String code){
        // The server's answer on the code decides whether onMsgIsSuccess or onError runs; the code
        // is passed on exactly as typed.
        OkGo.<MsgBean>get(Api.API_PHONE_CODE_IS)
                .params("phoneNum",phoneNum)
                .params("code",code)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("手机号的验证码验证:"+response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                // Success here only confirms the code; the view still has to send
                                // the delete itself.
                                getView().onMsgIsSuccess(response.body());
                            }else{
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 删除
     */
    public void onDeleteData(final String token, final String json){
        // json is sent as the raw request body through upJson, with the token in a header; the
        // view builds it as {"id":"…"}.
        OkGo.<MsgBean>post(Api.API_INVENTORY_LOG_DELETE)
                .headers("token",token)
                .upJson(json)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("删除:"+response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onDeleteSuccess(response.body());
                            }else{
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 撤销
     */
    public void onRevokeData(final String token, final String json){
        // Same shape as onDeleteData, but it posts to the recall endpoint and reports success to
        // onRevokeSuccess.
        OkGo.<MsgBean>post(Api.API_INVENTORY_LOG_RECALL)
                .headers("token",token)
                .upJson(json)
                .execute(new CacheCallBack<MsgBean>() {
                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("撤销:"+response.body());
                        if (isViewAttached()) {
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onRevokeSuccess(response.body());
                            }else{
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }
                });
    }
}
