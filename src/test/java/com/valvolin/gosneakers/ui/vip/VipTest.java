/*
 * Robolectric tests of the VIP tab: plan prices and status, buying a plan where the app refuses to
 * take payment, sharing the invitation page to WeChat, and the FAQ link. Each test starts through
 * vipTab, which logs in, passes through the launcher to the main screen and switches to the VIP
 * tab. payWith drives the plan and pay-way dialogs of the purchase screen. An order is only marked
 * paid through TestHooks, and a later resume of the main screen then shows the renewed status.
 */
package com.valvolin.gosneakers.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.TestServer;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.ui.LauncherActivity;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.login.AgreementActivity;
import com.valvolin.gosneakers.ui.vip.activity.MyVipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.TestHooks;
import okhttp3.Request;

public class VipTest extends AppTest {

    /** Logs in, starts the launcher and opens the VIP tab of the main screen it leads to (kept as a controller to resume it). */
    static ActivityController<MainActivity> vipTab(String phone) {
        login(phone);
        Intent toMain = shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        main.get().findViewById(R.id.layout_vip).performClick();
        idle();
        // Ready once the monthly price has text and the screen shows the user name built from the
        // phone's last four digits. For example, an 11-digit number ending in 0001 gives
        // substring(7) = "0001", so the name is 用户0001.
        await(() -> text(main.get(), R.id.tv_money_yue).length() > 0 && screen(main.get()).contains("用户" + phone.substring(7)));
        return main;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a plan on the purchase screen and a pay way in the dialog; the server answers unpaid. */
    static void payWith(MyVipActivity buy, int plan, int way) {
        ShadowToast.reset();
        ((ViewGroup) buy.findViewById(R.id.ll_plan)).getChildAt(plan).performClick();
        // The dialog on show before the tap is kept so that the wait can tell the new pay dialog
        // apart from an older one, as on a second call.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog pay = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(pay).getMessage().toString().contains("￥"));
        // way is a DialogInterface button constant; the tests pass BUTTON_POSITIVE and
        // BUTTON_NEGATIVE for the two ways to pay.
        pay.getButton(way).performClick();
        awaitToast("暂不支持在线支付，订单未支付");
    }

    @Test
    public void j19VipStatusAndPlanPrices() {
        MainActivity main = vipTab("13800300001").get();
        assertTrue(screen(main).contains("开通VIP特权专项超值权益"));
        assertEquals("获取VIP特权", text(main, R.id.r_sbtn_next));
        assertEquals(View.GONE, main.findViewById(R.id.img_vip).getVisibility());
        assertEquals("25", text(main, R.id.tv_money_yue));
        assertEquals("198", text(main, R.id.tv_money_nian));
        assertEquals("68", text(main, R.id.tv_money_ji));
    }

    @Test
    public void j20UnpaidOrderLeavesUserNonVipAndAPaidOneShowsVip() {
        ActivityController<MainActivity> main = vipTab("13800300002");
        main.get().findViewById(R.id.r_sbtn_next).performClick();
        MyVipActivity buy = next(main.get(), MyVipActivity.class);
        assertTrue(screen(buy).contains("月度会员    ￥25"));
        // Two unpaid orders are placed, the last for plan 2. After it is paid the expiry is three
        // months from today, so plan 2 is the three-month plan.
        payWith(buy, 0, DialogInterface.BUTTON_POSITIVE);
        payWith(buy, 2, DialogInterface.BUTTON_NEGATIVE);
        main.pause().resume();
        main.get().findViewById(R.id.layout_me).performClick();
        idle();
        await(() -> text(main.get(), R.id.tv_service_charge_money).contains("."));
        assertEquals(View.GONE, main.get().findViewById(R.id.img_vip_2).getVisibility());
        assertEquals("获取VIP特权", text(main.get(), R.id.r_sbtn_next));

        // The last order, the plan-2 one, is paid through the test hook; the resume then reloads
        // the status.
        TestHooks.payOrder(TestServer.lastOrderNo());
        main.pause().resume();
        await(() -> text(main.get(), R.id.r_sbtn_next).equals("续费VIP特权"));
        assertEquals("会员到期:  " + LocalDate.now().plusMonths(3), text(main.get(), R.id.tv_vip_time));
        await(() -> main.get().findViewById(R.id.img_vip_2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void j21ShareInvitationToWeChat() throws Exception {
        MainActivity main = vipTab("13800300003").get();
        main.findViewById(R.id.r_sbtn_share).performClick();
        // Without WeChat installed, sharing stops at a toast.
        awaitToast("请安装微信");
        idle();
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        // WeChat's signing certificate cannot be had here: the SDK skips its signature check
        MyApplication.mWxApi = WXAPIFactory.createWXAPI(main, Constants.WE_APPID, false);
        main.findViewById(R.id.r_sbtn_share).performClick();
        // The SDK sends the share as an activity start to the WeChat package, with the page URL
        // and the title carried in extras.
        Intent toWx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        assertEquals(Api.API_SHARE_VIP_H5, toWx.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("用户0003邀请你加入GO球鞋仓库", toWx.getStringExtra("_wxobject_title"));
        // The shared page itself is served, and it holds the invitation text.
        assertTrue(call(new Request.Builder().url(Api.API_SHARE_VIP_H5)).contains("邀请你成为VIP会员"));
    }

    @Test
    public void j22FaqOpensAgreement() {
        MainActivity main = vipTab("13800300004").get();
        main.findViewById(R.id.img_btn_wen).performClick();
        assertTrue(screen(next(main, AgreementActivity.class)).contains("常见问题"));
    }
}
