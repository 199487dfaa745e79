/*
 * Requests the home detail page data for one id with a GET that carries the user token as a
 * header. The response body is read as a plain string and only logged; no method of the
 * HomeOffcialChannelView is called.
 */
package com.valvolin.gosneakers.ui.home.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class HomeOffcialChannelPresenter extends BasePresenter<HomeOffcialChannelView> {
    //首页详情h5
    public void onHomeH5Data(String token, String id) {
        OkGo.<String>get(Api.API_HOME_DETAILS_H5)
                .headers("token", token)
                .params("id", id)
                .execute(new CacheCallBack<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("首页homeH5:" + response.body());
                    }
                });
    }
}
