/*
 * Drives the Home tab of the main screen under Robolectric: the official channel list, which opens
 * a notice and shares it to WeChat, and the matches list, which pages, refreshes, opens the
 * matching users and is rebuilt after recreation. Before each test, openHome builds the shared
 * market state through HallTest, logs a user in and keeps the Home fragment in `home`. The
 * HallTest helpers then find pages, rows and segments inside that fragment.
 */
package com.valvolin.gosneakers.ui.home;

import static com.valvolin.gosneakers.ui.hall.HallTest.page;
import static com.valvolin.gosneakers.ui.hall.HallTest.row;
import static com.valvolin.gosneakers.ui.hall.HallTest.rows;
import static com.valvolin.gosneakers.ui.hall.HallTest.segment;
import static com.valvolin.gosneakers.ui.hall.HallTest.shoes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.base.MyApplication;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.hall.HallTest;
import com.valvolin.gosneakers.ui.hall.activity.GoodsUserListActivity;
import com.valvolin.gosneakers.ui.home.activity.HomeOffcialChannelActivity;
import com.valvolin.gosneakers.ui.warehouse.bean.AddGoodsWarehouseListBean;
import com.valvolin.gosneakers.utils.X5WebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

public class HomeTest extends AppTest {
    /**
     * The Home fragment opened before each test; every page and list in the tests is reached
     * through it.
     */
    Fragment home;

    @Before
    public void openHome() {
        // The market is set up first, then the login, then the tab is opened, so Home loads its
        // lists for this logged-in user.
        HallTest.market();
        login("13800200002");
        home = HallTest.tab(R.id.layout_home_page, FragmentHome.class);
    }

    @Test
    public void officialChannelListsNoticesOpensOneAndSharesItToWeChat() {
        // Page 0 of the home pager holds the notice list.
        RecyclerView list = page(home, R.id.vp_main, 0).getView().findViewById(R.id.recyclerView);
        // Rows arrive after a load, so the test polls until all three are bound.
        await(() -> rows(list) == 3);
        // The row text is the title and the time, each followed by a newline.
        assertEquals("商户认证说明\n2024-06-15 15:00:00\n", texts(row(list, 0)));
        click(row(list, 0));
        HomeOffcialChannelActivity notice = next(home.getActivity(), HomeOffcialChannelActivity.class);
        // Tapping the first notice opens it as the H5 details address with that notice's id, 3.
        assertEquals(Api.API_HOME_DETAILS_H5 + "?id=3", ((X5WebView) notice.findViewById(R.id.webView)).getUrl());

        // With no WeChat package installed, the share button only toasts.
        click(row(list, 0).findViewById(R.id.img_btn_share));
        assertTrue(ShadowToast.showedToast("请安装微信"));
        // A package named like WeChat, with a signature, is installed so the app treats WeChat as
        // present.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // The share reaches the WeChat SDK (which then finds no genuine WeChat to hand it to).
        IWXAPI sdk = MyApplication.mWxApi;
        // A one-slot array, because the proxy's lambda cannot assign a local variable.
        BaseReq[] sent = new BaseReq[1];
        // The proxy records the argument of sendReq and passes every call on to the real SDK, so
        // the share runs unchanged while the request is kept.
        MyApplication.mWxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) sent[0] = (BaseReq) args[0];
            return method.invoke(sdk, args);
        });
        click(row(list, 0).findViewById(R.id.img_btn_share));
        // The captured request is a SendMessageToWX.Req; its message carries the notice title and
        // a web page object with the same details address.
        WXMediaMessage message = ((SendMessageToWX.Req) sent[0]).message;
        assertEquals("商户认证说明", message.title);
        assertEquals(Api.API_HOME_DETAILS_H5 + "?id=3", ((WXWebpageObject) message.mediaObject).webpageUrl);
    }

    @Test
    public void myMatchesListRefreshesLoadsMoreAndOpensTheMatchingUsers() {
        // 11 demands of mine that the seller's shelf answers: one more than a page
        HallTest.ask(shoes.get(1), 0, 1, 2, 3, 4, 5, 6, 7);
        // These 3 asks plus the 8 above make the 11.
        HallTest.ask(shoes.get(0), 3, 4, 5);
        // Tab 1 of Home shows the matches.
        click(((TabLayout) home.getView().findViewById(R.id.tab)).getTabAt(1).view);
        Fragment matches = page(home, R.id.vp_main, 1);
        RecyclerView wanted = page(matches, R.id.viewPager, 0).getView().findViewById(R.id.recyclerView);
        // Page 0 of the matches pager is empty for this user.
        await(() -> texts(wanted).equals("暂无数据，点击刷新\n"));
        // Segment 1 switches to page 1, the supply side.
        segment(matches.getView().findViewById(R.id.tab), 1);
        View supply = page(matches, R.id.viewPager, 1).getView();
        RecyclerView list = supply.findViewById(R.id.recyclerView);
        // Only the first page of 10 loads at first.
        await(() -> rows(list) == 10);
        AddGoodsWarehouseListBean.DataBean.ListBean shoe = shoes.get(0);
        // The first row shows shoe 0 at index 5 of its sizes, with a match count of 1.
        String size = HallTest.sizes(shoe).get(5);
        assertEquals(shoe.getShoeName() + "\n" + shoe.getShoeNum() + "\n" + size + "码\n1\n匹配数\n", texts(row(list, 0)));
        loadMoreAfterARefusal(supply.findViewById(R.id.refreshLayout));
        // The load-more step appends the eleventh row.
        await(() -> rows(list) == 11);
        ((SmartRefreshLayout) supply.findViewById(R.id.refreshLayout)).autoRefresh();
        // A refresh reloads from the start, so the list falls back to 10 rows.
        await(() -> rows(list) == 10);
        click(row(list, 0));
        GoodsUserListActivity users = next(home.getActivity(), GoodsUserListActivity.class);
        await(() -> rows(users.findViewById(R.id.rv_data)) == 1);
        assertTrue(texts(users.getWindow().getDecorView()).startsWith("< 返回\n出货用户列表\n" + shoe.getShoeName() + "\n" + shoe.getShoeNum() + "\n尺码 \n" + size + "\n"));

        // recreated, the matches of my demands are still the 出货 list
        Fragment restored = Robolectric.buildActivity(MainActivity.class).setup().recreate().get().getSupportFragmentManager().findFragmentByTag("home");
        click(((TabLayout) restored.getView().findViewById(R.id.tab)).getTabAt(1).view);
        // After recreation, the pages are looked up through restoredPage instead of page.
        Fragment restoredMatches = HallTest.restoredPage(restored, R.id.vp_main, 1);
        segment(restoredMatches.getView().findViewById(R.id.tab), 1);
        RecyclerView restoredList = HallTest.restoredPage(restoredMatches, R.id.viewPager, 1).getView().findViewById(R.id.recyclerView);
        await(() -> rows(restoredList) == 10);
    }
}
