/*
 * Sends a report to the server and passes the result to ReportView. onReportData posts the JSON
 * body to Api.API_SAVE with the token in a header. When the response arrives, it checks that a
 * view is still attached and then calls onReportSuccess if the response code equals
 * Constants.HTTP_SUCCESS, or onError with the server message otherwise.
 */
package com.valvolin.gosneakers.ui.me.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.login.bean.MsgBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class ReportPresenter extends BasePresenter<ReportView> {

    public void onReportData(String token,String param) {
        PostRequest postRequest = OkGo.post(Api.API_SAVE);
        // The token travels as a request header and not inside the JSON body.
        postRequest.headers("token", token);

        // upJson sends param as the raw JSON request body, so the caller must pass a string that
        // is already serialized.
        postRequest.upJson(param)
                .execute(new CacheCallBack<MsgBean>() {

                    @Override
                    public void onSuccess(Response<MsgBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("举报:" + String.valueOf(response.body()));
                        // Skips the callback if the view has detached, for example when the screen
                        // closed before the response came back.
                        if (isViewAttached()) {
                            if (response.body().getCode()==Constants.HTTP_SUCCESS) {
                                getView().onReportSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }

                        }
                    }
                });
    }

}
