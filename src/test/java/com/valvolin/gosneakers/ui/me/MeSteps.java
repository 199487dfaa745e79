package com.valvolin.gosneakers.ui.me;

import static com.valvolin.gosneakers.AppTest.await;
import static com.valvolin.gosneakers.AppTest.click;
import static com.valvolin.gosneakers.AppTest.idle;
import static com.valvolin.gosneakers.AppTest.text;
import static com.valvolin.gosneakers.AppTest.awaitToast;
import static com.valvolin.gosneakers.AppTest.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.config.Constants;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.LauncherActivity;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.hall.activity.DismountActivity;
import com.valvolin.gosneakers.ui.me.activity.AddAskingGoodsSubmitActivity;
import com.valvolin.gosneakers.ui.me.activity.UserInfoActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.StockActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.StockAddSizeActivity;
import com.valvolin.gosneakers.view.dialogView.UpNmaDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Steps through the app's own screens (opened with the extras their callers pass) that set up a test's data. */
final class MeSteps {
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Logs in, starts the launcher and opens the Me tab once its counters loaded. */
    static ActivityController<MainActivity> meTab(String phone) {
        login(phone);
        Intent toMain = shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        click(main.get().findViewById(R.id.layout_me));
        // the fee shows as a decimal once v2/user/myCenter answered
        await(() -> text(meView(main.get()), R.id.tv_service_charge_money).contains("."));
        return main;
    }

    static View meView(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("me").getView();
    }

    /** The page on show in a screen of tabs over a ViewPager (found by the pager's tag, so a page restored after a recreate is found too). */
    static View page(Activity tabs) {
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        return ((FragmentActivity) tabs).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pager.getCurrentItem()).getView();
    }

    /** WeChat installed; its signing certificate cannot be had here, so the SDK skips its signature check. */
    static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        MyApplication.mWxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), Constants.WE_APPID, false);
    }

    /** Row i of a list, once laid out. */
    static View row(RecyclerView list, int i) {
        await(() -> list.getLayoutManager().findViewByPosition(i) != null);
        return list.getLayoutManager().findViewByPosition(i);
    }

    static <T extends Activity> T open(Class<T> type, String shoe, String size) {
        Intent intent = new Intent().putExtra("ShoeNum", shoe).putExtra("shoeName", shoe)
                .putExtra("customInventoryId", LoginHelper.getLonginData().getData().getId())
                .putStringArrayListExtra("SizeList", new ArrayList<>(Arrays.asList(size)));
        return Robolectric.buildActivity(type, intent.setClassName("com.valvolin.gosneakers", type.getName())).setup().get();
    }

    /** Stocks one pair of a size in at price 0 (StockAddSizeActivity). */
    static void stockIn(String shoe, String size) {
        StockAddSizeActivity add = open(StockAddSizeActivity.class, shoe, size);
        click(row(add.findViewById(R.id.rvSize), 0));
        click(add.findViewById(R.id.sbtn_next));
        await(add::isFinishing);
    }

    /** Sells the first stock row of a shoe (StockActivity, sell popup). */
    static void sell(String shoe, String size, String price) {
        StockActivity stock = open(StockActivity.class, shoe, size);
        click(row(stock.findViewById(R.id.recyclerView), 0));
        click(stock.findViewById(R.id.tv_btn_sell));
        PopupWindow pw = popup();
        ((TextView) pw.getContentView().findViewById(R.id.et_price)).setText(price);
        click(pw.getContentView().findViewById(R.id.tv_btn_next));
        await(() -> !pw.isShowing());
    }

    /** Puts the first size of a shoe on the shelf (DismountActivity). */
    static void shelve(String shoe, String size) {
        ShadowToast.reset();
        DismountActivity shelf = open(DismountActivity.class, shoe, size);
        click(row(shelf.findViewById(R.id.rv_data), 0));
        click(shelf.findViewById(R.id.tv_btn_shang));
        awaitToast("上架成功");
    }

    /** Posts a demand for a size (AddAskingGoodsSubmitActivity). */
    static void demand(String shoe, String size) {
        AddAskingGoodsSubmitActivity ask = open(AddAskingGoodsSubmitActivity.class, shoe, size);
        click(row(ask.findViewById(R.id.rvSize), 0));
        click(ask.findViewById(R.id.sbtn_next));
        await(ask::isFinishing);
    }

    /** Sets the stored user's WeChat id on the profile screen. */
    static void wechatId(String wxNum) {
        ShadowToast.reset();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info.findViewById(R.id.ll_btn_wechat));
        UpNmaDialog dialog = (UpNmaDialog) ShadowDialog.getLatestDialog();
        dialog.getEt_name().setText(wxNum);
        click(dialog.getTv_btn_next());
        awaitToast("修改成功");
    }
}
