/*
 * Robolectric tests of the Me tab. Each test logs in with a phone number of its own through
 * MeSteps.meTab, then builds its data by driving the app's own stock-in, sale, shelf and demand
 * screens. It then checks the tab's counters, the service-fee popup, the inbound and outbound
 * record screens, deleting and revoking a record, merchant certification and the About and comment
 * entries. A screen reached by a tap is built by hand from the intent the tap started, and is kept
 * as a controller where the test later resumes, recreates or destroys it.
 */
package com.valvolin.gosneakers.ui.me;

import static com.valvolin.gosneakers.ui.me.MeSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.TestServer;
import com.valvolin.gosneakers.ui.LauncherActivity;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.me.activity.AboutUsActivity;
import com.valvolin.gosneakers.ui.me.activity.AccessLibActivity;
import com.valvolin.gosneakers.ui.me.activity.AuthenticationActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.StockActivity;
import com.valvolin.gosneakers.view.dialogView.CodeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A tall screen, so that lists show all their rows. */
@Config(qualifiers = "h2000dp")
public class MeTest extends AppTest {
    /**
     * Catalogue numbers and the names the records pages show for them; the record checks find rows
     * by these names, so each name must match the one the list shows for its number.
     */
    static final String AF1 = "GS1001-100", AM97 = "GS1003-600", AF1_NAME = "Air Force 1 Low 白色", AM97_NAME = "Air Max 97 银子弹";

    /**
     * Taps a records entry on the Me tab and builds AccessLibActivity from the intent that tap
     * started. It then waits until the page on show holds the expected text, which is how the
     * caller knows the first load came back. The controller is returned so that a test can
     * recreate or destroy the screen.
     */
    static ActivityController<AccessLibActivity> records(MainActivity main, int entry, String shown) {
        click(meView(main).findViewById(entry));
        ActivityController<AccessLibActivity> lib = Robolectric.buildActivity(AccessLibActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        await(() -> texts(page(lib.get())).contains(shown));
        return lib;
    }

    @Test
    public void j36ProfileCountersFollowStockSalesShelfAndDemands() {
        ActivityController<MainActivity> main = meTab("13800300101");
        View me = meView(main.get());
        assertTrue(texts(me).contains("用户0101"));
        // Two stock-ins, one sale, one shelving and one demand, so the expected counters are 2 in,
        // 1 out, 1 on the shelf and 1 asked for.
        stockIn(AF1, "42");
        sell(AF1, "42", "500");
        stockIn(AM97, "41");
        shelve(AM97, "41");
        demand("GS2001-101", "43");
        // The pause and resume is what brings the counters up to date. The outbound count is
        // awaited first because the reload answers later; the other counters are read once it has
        // come.
        main.pause().resume();
        await(() -> text(me, R.id.tv_outbound_list_num).equals("1"));
        assertEquals("2", text(me, R.id.tv_warehousing_list_num));
        assertEquals("1", text(me, R.id.tv_goods_out_num));
        assertEquals("1", text(me, R.id.tv_goods_seek_num));
        // A third stock-in only shows after a pull-to-refresh, which takes the inbound counter
        // from 2 to 3.
        stockIn("GS1002-001", "40");
        ((SmartRefreshLayout) me.findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> text(me, R.id.tv_warehousing_list_num).equals("3"));
    }

    @Test
    public void j36EntriesWaitForTheUserInfo() {
        login("13800300108");
        // With a token the server refuses, the Me tab's user-info request fails, so the entries
        // below have no user info to work on.
        setToken("expired");
        Intent toMain = shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        click(main.findViewById(R.id.layout_me));
        awaitToast("登录已失效，请重新登录");
        // Each of these four entries needs the user info, so each only shows a toast. The toast
        // list is reset first so that the previous entry's identical toast cannot satisfy the
        // wait.
        for (int entry : new int[]{R.id.ll_btn_authentication, R.id.ll_btn_service_charge_money, R.id.ll_btn_goods_out, R.id.ll_btn_goods_seek}) {
            ShadowToast.reset();
            click(meView(main).findViewById(entry));
            awaitToast("用户信息未加载，请稍后再试");
        }
        // None of the taps started a screen or opened a popup.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(popup());
    }

    @Test
    public void j37ServiceFeeIsCheckedAndSaved() {
        View me = meView(meTab("13800300102").get());
        click(me.findViewById(R.id.ll_btn_service_charge_money));
        PopupWindow pw = popup();
        TextView num = pw.getContentView().findViewById(R.id.tv_num);
        // A new user's fee starts at 0.0.
        assertEquals("0.0", num.getText().toString());
        num.setText("");
        click(pw.getContentView().findViewById(R.id.sbtn_next));
        awaitToast("手续费不可为空");
        num.setText("0");
        click(pw.getContentView().findViewById(R.id.sbtn_next));
        awaitToast("输入手续费有错");
        // The zero case above showed the same text as the dot case below. Without this reset, the
        // wait for the dot case would pass at once on the old toast.
        ShadowToast.reset();
        num.setText(".");
        click(pw.getContentView().findViewById(R.id.sbtn_next));
        awaitToast("输入手续费有错");
        // A valid fee closes the popup and the tab shows the saved value.
        num.setText("2.5");
        click(pw.getContentView().findViewById(R.id.sbtn_next));
        await(() -> !pw.isShowing() && text(me, R.id.tv_service_charge_money).equals("2.5"));
    }

    @Test
    public void j38RecordsListSortAndFilter() {
        MainActivity main = meTab("13800300103").get();
        // Both shoes are stocked in and AM97 is sold, so the inbound page lists both and the
        // outbound page lists only AM97.
        stockIn(AF1, "42");
        stockIn(AM97, "41");
        sell(AM97, "41", "800");
        ActivityController<AccessLibActivity> records = records(main, R.id.ll_btn_warehousing_list, AF1_NAME);
        AccessLibActivity lib = records.get();
        View in = page(lib);
        // The default order is newest first, and AM97 was stocked after AF1, so AM97 comes first.
        assertTrue(texts(in).indexOf(AM97_NAME) < texts(in).indexOf(AF1_NAME));
        // The time button switches to ascending order, which puts AF1 ahead.
        click(lib.findViewById(R.id.ll_btn_time));
        assertEquals("时间正序", text(lib.getWindow().getDecorView(), R.id.tv_time));
        await(() -> texts(in).indexOf(AF1_NAME) < texts(in).indexOf(AM97_NAME));
        // The filter dialog takes a catalogue number, and AF1's number leaves only AF1.
        click(lib.findViewById(R.id.ll_btn_check));
        androidx.appcompat.app.AlertDialog filter = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.et_shoeNum)).setText(AF1);
        click(filter.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> !texts(in).contains(AM97_NAME));
        assertTrue(texts(in).contains(AF1_NAME));
        // recreated (as after a rotation), the page still lists stocked pairs, not sold ones
        records.recreate();
        await(() -> texts(page(records.get())).contains(AF1_NAME));

        // The outbound page shows the AM97 sale at 800 and not the unsold AF1.
        AccessLibActivity out = records(main, R.id.ll_btn_outbound_list, AM97_NAME).get();
        assertTrue(texts(page(out)).contains("800"));
        assertTrue(!texts(page(out)).contains(AF1_NAME));
    }

    @Test
    public void j39DeleteRecordWithSmsCode() {
        String phone = "13800300104";
        MainActivity main = meTab(phone).get();
        stockIn(AF1, "42");
        ActivityController<AccessLibActivity> lib = records(main, R.id.ll_btn_warehousing_list, AF1_NAME);
        View in = page(lib.get());
        // Deleting a record first asks for an SMS code in a CodeDialog.
        click(row(in.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_btn_delete));
        CodeDialog code = (CodeDialog) ShadowDialog.getLatestDialog();
        click(code.getSbtn_code());
        awaitToast("验证码已发送");
        // The code input's first child is the field that is typed into.
        EditText input = (EditText) code.getIcv().getChildAt(0);
        // A wrong code leaves the record in place; the right code is then read from the test
        // server for this phone.
        input.setText("0");
        click(code.getSbtn_next());
        awaitToast("验证码错误或已过期");
        assertTrue(texts(in).contains(AF1_NAME));
        input.setText(TestServer.smsCode(phone));
        click(code.getSbtn_next());
        awaitToast("记录已删除");
        assertTrue(!texts(in).contains(AF1_NAME));
        // leaving the screen while the code countdown runs: later ticks must not reach the gone fragment
        lib.pause().stop().destroy();
        // Running the main looper three seconds on lets the remaining countdown ticks fire, so an
        // exception from any tick would surface here and fail the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void j40RevokeSaleReturnsStock() {
        MainActivity main = meTab("13800300105").get();
        stockIn(AF1, "42");
        sell(AF1, "42", "500");
        View out = page(records(main, R.id.ll_btn_outbound_list, AF1_NAME).get());
        click(row(out.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_btn_cancel));
        // Revoking asks for confirmation in a platform AlertDialog, which is read through
        // ShadowAlertDialog.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要撤销吗?", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        awaitToast("撤销成功");
        assertTrue(!texts(out).contains(AF1_NAME));
        // The revoked pair is back in stock, so the row's stock count is 1 again.
        StockActivity stock = open(StockActivity.class, AF1, "42");
        assertEquals("1", text(row(stock.findViewById(R.id.recyclerView), 0), R.id.tv_kucun));
    }

    @Test
    public void j46MerchantCertification() {
        ActivityController<MainActivity> main = meTab("13800300106");
        View me = meView(main.get());
        // Before certification the VIP badge on the Me tab is hidden.
        assertEquals(View.GONE, me.findViewById(R.id.img_vip_1).getVisibility());
        click(me.findViewById(R.id.ll_btn_authentication));
        AuthenticationActivity auth = next(main.get(), AuthenticationActivity.class);
        assertTrue(texts(auth.getWindow().getDecorView()).contains("申请认证商户"));
        click(auth.findViewById(R.id.sbtn_next));
        awaitToast("认证申请已提交，等待审核");
        // After applying, the screen swaps the form for the pending notice.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_apply_no).getVisibility());
        assertEquals(View.GONE, auth.findViewById(R.id.scrollview_apply).getVisibility());
        // The badge is awaited after the resume, since the tab only reloads then.
        main.pause().resume();
        await(() -> me.findViewById(R.id.img_vip_1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void j47AboutUsShowsVersionAndCommentOpensTheStore() {
        MainActivity main = meTab("13800300107").get();
        // Both the tab and the About screen show version 1.0.
        assertEquals("1.0", text(meView(main), R.id.tv_edition));
        click(meView(main).findViewById(R.id.ll_btn_about_us));
        String about = texts(next(main, AboutUsActivity.class).getWindow().getDecorView());
        assertTrue(about, about.contains("关于我们") && about.contains("版本号：1.0"));
        click(meView(main).findViewById(R.id.ll_btn_comment));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valvolin.gosneakers", store.getDataString());
    }
}
