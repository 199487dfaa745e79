/*
 * Receives the WeChat SDK's callback intent, lets the shared API object in MyApplication dispatch
 * it to onReq or onResp, then closes itself. Requests are ignored. Only a successful authorization
 * response, and only while Constants.WE_SIGN equals 1, puts the returned code on the RxBus.
 */
package com.valvolin.gosneakers.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.event.RxBus;
import com.valvolin.gosneakers.event.RxBusBean;

/**
 * 微信回调页：登录授权成功时把授权码经 RxBus (200,200,code) 交给 LoginActivity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.mWxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Share and other response types, failed or cancelled authorizations, and any WE_SIGN
        // other than 1 post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && Constants.WE_SIGN == 1) {
            RxBus.getDefault().post(new RxBusBean(200, 200, ((SendAuth.Resp) resp).code));
        }
    }
}
