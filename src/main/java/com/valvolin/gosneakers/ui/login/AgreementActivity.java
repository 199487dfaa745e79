/*
 * Shows a web page in an X5WebView, choosing the title and the page from the integer "sign" extra
 * the caller puts in the intent. The login screen sends 1 and 2 from its agreement links, and the
 * profile screen sends 3 from its WeChat ID link. The activity's resume, pause and destroy
 * callbacks are passed on to the web view. The back key steps through the page history before it
 * leaves the screen.
 */
package com.valvolin.gosneakers.ui.login;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebSettings;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.utils.X5WebView;

public class AgreementActivity extends IBaseActivity {


    @BindView(R.id.webView)
    X5WebView webView;
    Bundle bundle;
    int sign;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        bundle = getIntent().getExtras();
        // The intent must carry extras. A missing "sign" key reads as 0, which matches no branch
        // here, so no title is set and no page is loaded.
        sign = bundle.getInt("sign");
        if (sign == 1) {
            setTitleBar("用户协议");
        } else if (sign == 2) {
            setTitleBar("隐私条款");
        }else if (sign == 3) {
            setTitleBar("获取微信号");
        }else if (sign == 4) {
            setTitleBar("常见问题");
        }
        // Zoom is turned off in three places: page zoom support, the built-in zoom controls, and
        // their on-screen display.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false); //禁用掉网页的缩放功能
        settings.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        // Values 1 and 2 load the same page; only the title set above differs.
        if (sign == 1||sign == 2) {
            webView.loadUrl("https://www.shoeshop.example/privacy.html");
        }else if (sign == 3) {
            webView.loadUrl("https://www.shoeshop.example/wechat/get.html");
        }else if (sign == 4){
            webView.loadUrl("https://www.shoeshop.example/help/index.html");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the superclass tears the activity down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the page history. Only when there is no earlier page does the key
            // go to the superclass handling.
            if (webView != null && webView.canGoBack()) {
                //返回上个页面
                webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
