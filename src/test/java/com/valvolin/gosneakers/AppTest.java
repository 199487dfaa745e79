package com.valvolin.gosneakers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.login.bean.UserInfoBean;
import com.valvolin.gosneakers.ui.login.bean.WxBean;
import com.valvolin.gosneakers.utils.SPUtil;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Base of the app's tests: the server of stubs/backend runs in this JVM, the main looper is idled after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        TestServer.start();
    }

    private static final OkHttpClient HTTP = new OkHttpClient();

    @After
    public void idleMainLooper() {
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view; butterknife lets one click through per main-looper turn, so the looper is idled around it. */
    public static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Idles the main looper until no request is running and the condition holds (requests run on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            boolean settled = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (settled && condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Waits until a toast with this text shows. */
    public static void awaitToast(String text) {
        await(() -> ShadowToast.showedToast(text));
    }

    /** Logs in by phone against the server and stores the login as the app's login screen does; returns it. */
    public static WxBean login(String phone) {
        try {
            call(new Request.Builder().url(Api.API_PHONE_CODE + "?phoneNum=" + phone));
            WxBean wx = new Gson().fromJson(call(new Request.Builder().url(Api.API_WPHONE_LOGIN).post(new FormBody.Builder()
                    .add("phoneNum", phone).add("code", TestServer.smsCode(phone)).build())), WxBean.class);
            UserInfoBean info = new Gson().fromJson(call(new Request.Builder().url(Api.API_USER_INFO + "?userId=" + wx.getData().getId())
                    .header("token", wx.getData().getToken())), UserInfoBean.class);
            SPUtil.saveObjectToShare("user_login", wx);
            SPUtil.saveObjectToShare("user_data", info);
            SPUtil.saveString("isLogin", "1");
            return wx;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives the stored login another token: with one the server doesn't know, it refuses each request ("登录已失效，请重新登录"), as when a login expires. */
    public static void setToken(String token) {
        com.google.gson.JsonObject login = new Gson().toJsonTree(LoginHelper.getLonginData()).getAsJsonObject();
        login.getAsJsonObject("data").addProperty("token", token);
        SPUtil.saveObjectToShare("user_login", new Gson().fromJson(login, WxBean.class));
    }

    /** A load-more the server refuses (the login expired), then another with the login back. */
    public static void loadMoreAfterARefusal(View refresh) {
        String token = LoginHelper.getLonginData().getData().getToken();
        setToken("expired");
        ((SmartRefreshLayout) refresh).autoLoadMore();
        awaitToast("登录已失效，请重新登录");
        setToken(token);
        ((SmartRefreshLayout) refresh).autoLoadMore();
    }

    /** A call to the server as another user's client makes it (to set up data the test then reads through the app). */
    public static String call(Request.Builder request) throws java.io.IOException {
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** The activity the given one started last, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** All texts on the screen below a view, one line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
