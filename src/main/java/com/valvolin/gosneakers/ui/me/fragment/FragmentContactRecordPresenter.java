/*
 * Asks for one page of contact records with a GET to API_NOTICE_LIST. The token goes in a header,
 * and type, userId, pageIndex and pageSize go as parameters. The outcome is handed to the view
 * only while it is attached: a success code delivers the whole bean, and any other code delivers
 * the server's message to onError. A network failure reaches onError as well, so the view can undo
 * its page step.
 */
package com.valvolin.gosneakers.ui.me.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.callback.CacheCallBack;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.me.bean.ContactRecordListBean;
import com.valvolin.gosneakers.utils.LoggerUtils;

public class FragmentContactRecordPresenter extends BasePresenter<FragmentContactRecordView> {


    /**
     * pageNum is sent under the name pageSize, and type is whatever id the caller chose.
     */
    public void onContactRecordListData(String token, int type, String userId, int pageIndex, int pageNum) {

        OkGo.<ContactRecordListBean>get(Api.API_NOTICE_LIST)
                .headers("token", token)
                .params("type", type)
                .params("userId", userId)
                .params("pageIndex", pageIndex)
                .params("pageSize", pageNum)
                .execute(new CacheCallBack<ContactRecordListBean>() {
                    @Override
                    public void onSuccess(Response<ContactRecordListBean> response) {
                        super.onSuccess(response);
                        LoggerUtils.d("联系列表:" + String.valueOf(response.body()));
                        // A response that arrives after the view has detached is dropped, so no
                        // callback touches views that are gone.
                        if (isViewAttached()) {
                            // Any code other than Constants.HTTP_SUCCESS counts as an error, and
                            // its msg is shown by the view.
                            if (response.body().getCode() == Constants.HTTP_SUCCESS) {
                                getView().onContactRecordListSuccess(response.body());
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
