/*
 * Walks the login screen's tasks, starting from the launcher: the consent box that gates both
 * login buttons and opens the agreements, WeChat login answered the way WeChat answers, profile
 * completion for a new WeChat user, phone login with SMS codes, and the help popup. loginScreen
 * builds the launcher, takes the intent it starts and builds LoginActivity from that intent. Each
 * controller is kept in SHOWN so that closeLoginScreens can destroy it after the test. wechatLogin
 * installs a fake WeChat package, sends a SendAuth answer through the SDK's message channel, and
 * returns the login screen once it has started its next screen.
 */
package com.valvolin.gosneakers.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.TestServer;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.LauncherActivity;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.utils.SPUtil;
import com.valvolin.gosneakers.utils.X5WebView;
import com.valvolin.gosneakers.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J01-J05: consent, WeChat login, profile completion, phone login and help, from the launcher's login screen. */
public class LoginJobsTest extends AppTest {

    /**
     * Static, so it collects the login screens of the running test; it is emptied after each test.
     */
    private static final List<ActivityController<LoginActivity>> SHOWN = new ArrayList<>();

    static LoginActivity loginScreen() {
        // With no stored login, the launcher is expected to start LoginActivity; the login screen
        // is built from that same intent.
        Intent intent = shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        SHOWN.add(login);
        return login.get();
    }

    /** Closes the login screens, so none of them still listens on RxBus for WeChat's answer in a later test. */
    @After
    public void closeLoginScreens() {
        // After destroying every screen, the list is cleared so the next test starts empty.
        for (ActivityController<LoginActivity> login : SHOWN) login.destroy();
        SHOWN.clear();
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void j01ConsentGatesLoginAndAgreementsOpen() {
        LoginActivity login = loginScreen();
        ImageView box = login.findViewById(R.id.img_btn_che);
        // The consent box starts checked (choice_true), and one click unchecks it.
        assertEquals(R.drawable.choice_true, shadowOf(box.getDrawable()).getCreatedFromResId());
        click(box);
        assertEquals(R.drawable.choice_false, shadowOf(box.getDrawable()).getCreatedFromResId());
        click(login.findViewById(R.id.rl_btn_phone));
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the next check prove that the WeChat button showed its own
        // toast.
        ShadowToast.reset();
        click(login.findViewById(R.id.rl_btn_wechat));
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // While consent is off, neither button started a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        click(login.findViewById(R.id.img_btn_che));
        click(login.findViewById(R.id.rl_btn_phone));
        // Once the box is checked again, the phone button opens the phone login.
        assertTrue(shadowOf(login).getNextStartedActivity().getComponent().getClassName().endsWith("LoginPhoneActivity"));

        click(login.findViewById(R.id.tv_btn_agr));
        AgreementActivity agreement = next(login, AgreementActivity.class);
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("用户协议"));
        // The agreement screen's web view is loaded with this address.
        assertEquals("https://www.shoeshop.example/privacy.html", ((X5WebView) agreement.findViewById(R.id.webView)).getUrl());
        click(login.findViewById(R.id.tv_btn_clause));
        assertTrue(texts(next(login, AgreementActivity.class).getWindow().getDecorView()).contains("隐私条款"));
    }

    /** Starts WeChat login on the login screen and answers it as WeChat does (SendAuth response to wxapi.WXEntryActivity). */
    static Activity wechatLogin(String wechatCode) {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.rl_btn_wechat));
        // The first tap, before any WeChat package exists, only toasts.
        assertEquals("请安装微信App", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature("0a0b")};
        shadowOf(login.getPackageManager()).installPackage(wechat);
        click(login.findViewById(R.id.rl_btn_wechat));

        Context app = RuntimeEnvironment.getApplication();
        // The answer's code comes back as the stored union id, as j02 asserts.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = wechatCode;
        resp.state = "wechat_sdk_demo_test";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The answer is addressed to the app's own WeChat app id.
        args.content = "weixin://sendresp?appid=" + Constants.WE_APPID;
        args.bundle = answer;
        // The wrapper reports WeChat's package name, so the answer appears to come from WeChat;
        // send returns true when it was delivered.
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args));
        // The SDK started the app's WXEntryActivity; building it runs that entry with the answer.
        Intent delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, delivered).setup();
        // The login screen moves on only after the server has answered, so the test polls for its
        // next started screen.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    @Test
    public void j02WechatLoginOfANewUserAsksForTheProfile() {
        LoginEtDataActivity profile = next(wechatLogin("wx-account-j02"), LoginEtDataActivity.class);
        assertTrue(profile.findViewById(R.id.ll_phone).isShown());
        assertEquals("wx-account-j02", LoginHelper.getLonginData().getData().getUnoinId());
        // A new WeChat user has no phone number yet.
        assertEquals("", LoginHelper.getLonginData().getData().getPhoneNum());
    }

    @Test
    public void j03CompleteProfileBindsPhoneAndOpensMain() {
        LoginEtDataActivity profile = next(wechatLogin("wx-account-j03"), LoginEtDataActivity.class);
        type(profile, R.id.et_mobile, "13800100003");
        click(profile.findViewById(R.id.sbtn_code));
        // The SMS request is asynchronous, so the test waits for its toast.
        awaitToast("验证码已发送");
        // TestServer returns the code it issued for this number.
        type(profile, R.id.et_code, TestServer.smsCode("13800100003"));
        type(profile, R.id.et_name, "阿杰");
        type(profile, R.id.et_wx, "ajie_wx");
        click(profile.findViewById(R.id.sbtn_next));
        await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        MainActivity main = next(profile, MainActivity.class);
        // isLogin is "1" once login has finished.
        assertEquals("1", SPUtil.getString("isLogin"));
        assertEquals("阿杰", LoginHelper.getUserInfo().getData().getUserName());
        assertEquals("13800100003", LoginHelper.getLonginData().getData().getPhoneNum());
        click(main.findViewById(R.id.layout_me));
        View me = main.getSupportFragmentManager().findFragmentByTag("me").getView();
        assertEquals("阿杰", text(me, R.id.tv_name));
        assertEquals("ajie_wx", text(me, R.id.tv_wechat_id));
    }

    @Test
    public void j03EmptyFieldsAndWrongCodeAreRefused() {
        LoginEtDataActivity profile = next(wechatLogin("wx-account-j03b"), LoginEtDataActivity.class);
        click(profile.findViewById(R.id.sbtn_code));
        assertEquals("手机号不可为空", ShadowToast.getTextOfLatestToast());
        // The name is emptied so that the third step reaches the name check.
        type(profile, R.id.et_name, "");
        // Each step is {phone, code, expected toast}. The fields are checked in the order phone,
        // code, name, so with phone and "123" filled the name check fails before any code is sent.
        String[][] steps = {{"", "", "手机号不可为空"}, {"13800100004", "", "验证码不可为空"}, {"13800100004", "123", "昵称不可为空"}};
        for (String[] step : steps) {
            type(profile, R.id.et_mobile, step[0]);
            type(profile, R.id.et_code, step[1]);
            click(profile.findViewById(R.id.sbtn_next));
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        type(profile, R.id.et_name, "阿杰");
        click(profile.findViewById(R.id.sbtn_next));
        // The WeChat id is checked after the name.
        assertEquals("微信号不可为空", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.et_wx, "ajie_wx");
        click(profile.findViewById(R.id.sbtn_next));
        // With every field filled, the wrong code "123" goes to the server and is refused there.
        awaitToast("验证码错误或已过期");
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void j04PhoneLoginOpensMain() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.rl_btn_phone));
        LoginPhoneActivity phone = next(login, LoginPhoneActivity.class);
        type(phone, R.id.et_mobile, "13800100001");
        click(phone.findViewById(R.id.sbtn_code));
        awaitToast("验证码已发送");
        type(phone, R.id.et_code, TestServer.smsCode("13800100001"));
        click(phone.findViewById(R.id.sbtn_next));
        await(() -> shadowOf(phone).peekNextStartedActivity() != null);
        next(phone, MainActivity.class);
        assertEquals("1", SPUtil.getString("isLogin"));
        assertEquals("用户0001", LoginHelper.getUserInfo().getData().getUserName());
        assertEquals("13800100001", LoginHelper.getLonginData().getData().getPhoneNum());
    }

    @Test
    public void j04EmptyFieldsAndWrongCodeAreRefused() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.rl_btn_phone));
        LoginPhoneActivity phone = next(login, LoginPhoneActivity.class);
        click(phone.findViewById(R.id.sbtn_code));
        assertEquals("手机号不可为空", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_mobile, "13800100002");
        click(phone.findViewById(R.id.sbtn_next));
        assertEquals("验证码不可为空", ShadowToast.getTextOfLatestToast());
        click(phone.findViewById(R.id.sbtn_code));
        awaitToast("验证码已发送");
        // Picks a code sure to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        type(phone, R.id.et_code, "000000".equals(TestServer.smsCode("13800100002")) ? "111111" : "000000");
        click(phone.findViewById(R.id.sbtn_next));
        awaitToast("验证码错误或已过期");
        assertNull(shadowOf(phone).getNextStartedActivity());
        // A refused code must not leave isLogin set to "1".
        assertFalse("1".equals(SPUtil.getString("isLogin")));
    }

    @Test
    public void j05HelpPopupCopiesTheServiceAccountAndCloses() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.img_btn_mark));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(popup.getContentView()).contains("shop-helper"));
        // The copy button puts the service account on the clipboard and closes the popup.
        popup.getContentView().findViewById(R.id.sbtn_phone).performClick();
        assertFalse(popup.isShowing());
        ClipboardManager clipboard = (ClipboardManager) login.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shop-helper", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Pending main-thread work runs before the popup is opened a second time.
        shadowOf(Looper.getMainLooper()).idle();
        click(login.findViewById(R.id.img_btn_mark));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The close button only dismisses the popup.
        popup.getContentView().findViewById(R.id.sbtn_cloce).performClick();
        assertFalse(popup.isShowing());
    }
}
