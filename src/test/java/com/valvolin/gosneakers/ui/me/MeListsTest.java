/*
 * Covers the lists opened from the Me tab: my supply taken off the shelf in a batch, my demands
 * opening as demands, the list image and its WeChat share, and the contact records that appear
 * when one user's shelf matches another user's demand, with their copy and report actions. The
 * state is built on the test server through the MeSteps helpers; the screens are then driven, and
 * the results are checked on other screens and through TestHooks. The tall-screen qualifier lays
 * out every row, so row(...) can reach each of them.
 */
package com.valvolin.gosneakers.ui.me;

import static com.valvolin.gosneakers.ui.me.MeSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.config.ProjectConfig;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.hall.activity.GoodsDetailsActivity;
import com.valvolin.gosneakers.ui.hall.activity.HeHomePageActivity;
import com.valvolin.gosneakers.ui.me.activity.AddAskingGoodsActivity;
import com.valvolin.gosneakers.ui.me.activity.ContactRecordActivity;
import com.valvolin.gosneakers.ui.me.activity.ReportActivity;
import com.valvolin.gosneakers.ui.me.activity.ScreenshoListActivity;
import com.valvolin.gosneakers.ui.me.activity.SeekOutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

import backend.TestHooks;

/** A tall screen, so that lists show all their rows. */
@Config(qualifiers = "h2000dp")
public class MeListsTest extends AppTest {
    /**
     * Shoe numbers, paired with the names the lists show for them.
     */
    static final String AM97 = "GS1003-600", AM97_NAME = "Air Max 97 银子弹", AJ1 = "GS2001-101", AJ1_NAME = "Air Jordan 1 High 芝加哥";

    /**
     * entry is the id of the Me row to tap; both rows used here open SeekOutActivity.
     */
    static SeekOutActivity myList(MainActivity main, int entry) {
        click(meView(main).findViewById(entry));
        return next(main, SeekOutActivity.class);
    }

    /** The other user shelves a pair another user asks for, so the server notes a match for both; returns the other's id. */
    static String matched(String me, String other) {
        // The other user logs in, sets a WeChat id, then stocks and shelves size 41. Only after
        // that does the first user log in and ask for the same shoe and size.
        String otherId = login(other).getData().getId();
        wechatId("wx" + other);
        stockIn(AM97, "41");
        shelve(AM97, "41");
        login(me);
        demand(AM97, "41");
        return otherId;
    }

    static View contactRecord(MainActivity main) {
        click(meView(main).findViewById(R.id.ll_btn_phones));
        View supply = page(next(main, ContactRecordActivity.class));
        // Waits for the supply page of the records to be filled.
        await(() -> texts(supply).contains("Ta要出货"));
        return supply;
    }

    @Test
    public void j41MySupplyTakenOffTheShelfInBulk() {
        // My own id is used to open my home page in the hall.
        String myId = login("13800300201").getData().getId();
        stockIn(AM97, "41");
        shelve(AM97, "41");
        ActivityController<MainActivity> main = meTab("13800300201");
        SeekOutActivity out = myList(main.get(), R.id.ll_btn_goods_out);
        await(() -> screen(out).contains(AM97_NAME));
        assertTrue(screen(out).contains("我的出货") && screen(out).contains("出货物数量  1"));
        Intent hall = new Intent().putExtra("userid", myId).putExtra("sign", 1)
                .setClassName(RuntimeEnvironment.getApplication(), HeHomePageActivity.class.getName());
        HeHomePageActivity his = Robolectric.buildActivity(HeHomePageActivity.class, hall).setup().get();
        // My home page counts the one shelved pair.
        await(() -> text(his.getWindow().getDecorView(), R.id.tv_num).equals("1"));

        // The cancel button switches the list into batch mode, which shows the top bar and the row
        // check icons.
        click(out.findViewById(R.id.r_sbtn_cancel));
        assertEquals(View.VISIBLE, out.findViewById(R.id.rl_top).getVisibility());
        assertEquals(View.VISIBLE, row(out.findViewById(R.id.recyclerView), 0).findViewById(R.id.img_check).getVisibility());
        // reloaded in batch mode, the rows keep their check icons
        ((SmartRefreshLayout) out.findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> row(out.findViewById(R.id.recyclerView), 0).findViewById(R.id.img_check).getVisibility() == View.VISIBLE);
        // The pair is checked, then taken off the shelf with sbtn_next.
        click(out.findViewById(R.id.ll_btn_check));
        click(out.findViewById(R.id.sbtn_next));
        awaitToast("下架成功");
        await(() -> !screen(out).contains(AM97_NAME));
        // A fresh home page now counts 0.
        HeHomePageActivity after = Robolectric.buildActivity(HeHomePageActivity.class, hall).setup().get();
        await(() -> text(after.getWindow().getDecorView(), R.id.tv_num).equals("0"));
        // Pausing and resuming makes the Me tab reload its supply count.
        main.pause().resume();
        await(() -> text(meView(main.get()), R.id.tv_goods_out_num).equals("0"));
    }

    @Test
    public void j42MyDemandsOpenAsDemandsAndAddMore() {
        login("13800300202");
        demand(AJ1, "43");
        SeekOutActivity seek = myList(meTab("13800300202").get(), R.id.ll_btn_goods_seek);
        await(() -> screen(seek).contains(AJ1_NAME));
        assertTrue(screen(seek).contains("我的求货") && screen(seek).contains("求货物数量  1"));
        click(row(seek.findViewById(R.id.recyclerView), 0));
        GoodsDetailsActivity details = next(seek, GoodsDetailsActivity.class);
        assertTrue(screen(details).contains("求货单详情") && screen(details).contains("求货尺码"));
        await(() -> screen(details).contains("43"));
        // The add button opens the demand form.
        click(seek.findViewById(R.id.r_sbtn_add));
        next(seek, AddAskingGoodsActivity.class);
    }

    @Test
    public void j43ListImageAndShareToWeChat() throws InterruptedException {
        MainActivity main = meTab("13800300203").get();
        SeekOutActivity empty = myList(main, R.id.ll_btn_goods_seek);
        await(() -> screen(empty).contains("暂无数据"));
        click(empty.findViewById(R.id.r_sbtn_img));
        // An empty list cannot be made into an image.
        awaitToast("没有数据，无法生成图片");

        demand(AJ1, "43");
        SeekOutActivity seek = myList(main, R.id.ll_btn_goods_seek);
        await(() -> screen(seek).contains(AJ1_NAME));
        click(seek.findViewById(R.id.r_sbtn_img));
        ScreenshoListActivity shot = next(seek, ScreenshoListActivity.class);
        // The image shows the default name, which ends in the phone's last four digits, along with
        // the count and the shoe.
        assertTrue(screen(shot).contains("用户0203") && screen(shot).contains("求货数量 - 1/双") && screen(shot).contains(AJ1_NAME));
        assertNotNull(((ImageView) shot.findViewById(R.id.img_code)).getDrawable());
        // The image screen closes by itself after saving a Go_img file into DIR_IMAGE, which sits
        // two levels below the DCIM directory.
        await(shot::isFinishing);
        File images = new File(ProjectConfig.DIR_IMAGE);
        String[] saved = images.list((dir, name) -> name.startsWith("Go_img"));
        assertTrue(saved != null && saved.length > 0);
        assertEquals(Environment.DIRECTORY_DCIM, images.getParentFile().getParentFile().getName());
        // closed before the capture (back key): nothing is drawn or saved for it
        click(seek.findViewById(R.id.r_sbtn_img));
        next(seek, ScreenshoListActivity.class).finish();
        // Waits two real seconds for any delayed capture before checking that the file count is
        // unchanged.
        Thread.sleep(2000);
        idle();
        assertEquals(saved.length, images.list((dir, name) -> name.startsWith("Go_img")).length);

        click(seek.findViewById(R.id.r_sbtn_share));
        PopupWindow share = popup();
        click(share.getContentView().findViewById(R.id.tv_btn_wx));
        // Without WeChat, the friend option only toasts.
        awaitToast("请安装微信");
        installWeChat();
        // Once WeChat is present, the moments option first builds the image screen, then sends an
        // intent to the WeChat package with scene 1 and thumbnail data.
        click(share.getContentView().findViewById(R.id.tv_btn_pyq));
        next(seek, ScreenshoListActivity.class);
        Intent[] toWx = new Intent[1];
        // The lambda stores each intent it polls into the one-slot array, so the test can read it
        // after the wait.
        await(() -> (toWx[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", toWx[0].getComponent().getPackageName());
        assertEquals(1, toWx[0].getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertNotNull(toWx[0].getByteArrayExtra("_wxobject_thumbdata"));
    }

    @Test
    public void j44ContactRecordCopiesTheOthersWeChatId() {
        matched("13800300204", "13800300205");
        MainActivity main = meTab("13800300204").get();
        // The Me tab counts the one match.
        assertEquals("1", text(meView(main), R.id.tv_phones_num));
        View supply = contactRecord(main);
        assertTrue(texts(supply).contains(AM97_NAME) && texts(supply).contains("41") && texts(supply).contains("用户0205"));
        click(row(supply.findViewById(R.id.recyclerView), 0).findViewById(R.id.r_sbtn_copy));
        awaitToast("复制成功");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action copies the WeChat id that matched() set for the other user, "wx" plus
        // that user's phone.
        assertEquals("wx13800300205", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // the other side finds it on the demand page, also once the screen is recreated (as after a rotation)
        login("13800300205");
        // The other user sees the match on page 1 of the records, and again after the screen is
        // recreated.
        ActivityController<ContactRecordActivity> records = Robolectric.buildActivity(ContactRecordActivity.class).setup();
        ((ViewPager) records.get().findViewById(R.id.viewPager)).setCurrentItem(1);
        await(() -> texts(page(records.get())).contains("Ta要求货"));
        records.recreate();
        await(() -> texts(page(records.get())).contains("Ta要求货") && texts(page(records.get())).contains(AM97_NAME));
    }

    @Test
    public void j45ReportTheMatchedUser() {
        String otherId = matched("13800300206", "13800300207");
        View supply = contactRecord(meTab("13800300206").get());
        click(row(supply.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_btn_report));
        // The supply view's context is the records screen that starts the report.
        ReportActivity report = next((android.app.Activity) supply.getContext(), ReportActivity.class);
        click(report.findViewById(R.id.top_right_view));
        // Submitting without a reason is refused.
        awaitToast("请选择举报的原因");
        click(report.findViewById(R.id.ll_btn_wechat));
        click(report.findViewById(R.id.top_right_view));
        awaitToast("举报已提交，我们会尽快处理");
        assertTrue(report.isFinishing());
        // TestHooks holds the last report the server received; it names the matched user.
        assertEquals(otherId, TestHooks.lastReport().get("reportUserId"));
    }
}
