/*
 * Exercises the hall tab: its 求货 and 出货 lists, its search drawer, a shoe's size breakdown, the
 * users behind one size, their home pages and posting a demand. Before each test, market builds
 * shared data from other users through the app's own screens, but only while the static
 * marketReady flag is unset. A buyer then logs in and the hall is opened through the launcher. The
 * helpers build activities from extras, scroll a list to a row before clicking it and click
 * SegmentTabLayout children. They also wait on the looper through AppTest.await, so server answers
 * arrive before anything is asserted.
 */
package com.valvolin.gosneakers.ui.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.api.Api;
import com.valvolin.gosneakers.ui.LauncherActivity;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.hall.activity.DismountActivity;
import com.valvolin.gosneakers.ui.hall.activity.GoodsDetailsActivity;
import com.valvolin.gosneakers.ui.hall.activity.GoodsUserListActivity;
import com.valvolin.gosneakers.ui.hall.activity.HeHomePageActivity;
import com.valvolin.gosneakers.ui.hall.activity.QueryActivity;
import com.valvolin.gosneakers.ui.login.bean.WxBean;
import com.valvolin.gosneakers.ui.me.activity.AddAskingGoodsActivity;
import com.valvolin.gosneakers.ui.me.activity.AddAskingGoodsSubmitActivity;
import com.valvolin.gosneakers.ui.me.activity.SeekOutActivity;
import com.valvolin.gosneakers.ui.me.activity.UserInfoActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.AddGoodsWarehouseActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.StockAddSizeActivity;
import com.valvolin.gosneakers.ui.warehouse.bean.AddGoodsWarehouseListBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

public class HallTest extends AppTest {
    /**
     * The WeChat id the seller sets in market; tests compare the clipboard with it after a contact
     * button copies it.
     */
    public static final String SELLER_WX = "wx_seller_0020";
    /**
     * Filled by market from one page of at most 20 shoes. Tests index it directly, up to
     * shoes.get(11), so that page must hold at least 12 shoes.
     */
    public static List<AddGoodsWarehouseListBean.DataBean.ListBean> shoes;
    /**
     * Set only at the very end of market, so a failure midway leaves it false and the next test
     * repeats the whole setup.
     */
    private static boolean marketReady;

    /**
     * The market of other users, made once through the app's own screens: the seller stocks the first two shoes in
     * every size, puts them on the shelf, asks for the first size of every shoe and sets a WeChat id; a buyer without
     * one asks for the last size of the first shoe.
     */
    public static void market() {
        if (marketReady) return;
        // Storing the seller's login makes every screen below act as the seller.
        WxBean seller = login("13800200090");
        try {
            // Read straight over HTTP with the seller's token rather than through a screen.
            shoes = new Gson().fromJson(call(new Request.Builder().url(Api.API_SHOE_LIST + "?pageSize=20")
                    .header("token", seller.getData().getToken())), AddGoodsWarehouseListBean.class).getData().getList();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // The WeChat row opens a dialog, and its name field takes the id. Waiting for the success
        // toast keeps the id saved before stock is added.
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        click(info.findViewById(R.id.ll_btn_wechat));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(SELLER_WX);
        click(dialog.findViewById(R.id.tv_btn_next));
        awaitToast("修改成功");
        // Only shoes 0 and 1 get stock and a shelf listing. The others only get demands, so the 出货
        // list holds just these two.
        for (int i = 0; i < 2; i++) {
            // The seller's user id is passed as the warehouse id (customInventoryId).
            Bundle shoe = extras(shoes.get(i), seller.getData().getId());
            StockAddSizeActivity in = start(StockAddSizeActivity.class, shoe);
            // Clicking every row of the size grid selects each size of the shoe. row scrolls each
            // one into view first.
            for (int z = 0; z < sizes(shoes.get(i)).size(); z++) click(row(in.findViewById(R.id.rvSize), z));
            click(in.findViewById(R.id.sbtn_next));
            // The stock screen finishes itself once its submit is done. Waiting for that puts the
            // shelf step after the stock exists.
            await(in::isFinishing);
            DismountActivity shelf = start(DismountActivity.class, shoe);
            RecyclerView grid = shelf.findViewById(R.id.rv_data);
            // The shelf grid fills from the server, so its rows are awaited before each one is
            // clicked to select it.
            await(() -> rows(grid) > 0);
            for (int z = 0; z < rows(grid); z++) click(row(grid, z));
            click(shelf.findViewById(R.id.tv_btn_shang));
            awaitToast("上架成功");
        }
        // Still as the seller, every shoe gets a demand for its size at index 0.
        for (AddGoodsWarehouseListBean.DataBean.ListBean shoe : shoes) ask(shoe, 0);
        // The last demand comes from a second user who sets no WeChat id. The home-page test
        // relies on that empty id.
        login("13800200091");
        // This is the last size of shoe 0, which the tests look up as "45" in its demand
        // breakdown, with this buyer as its only user.
        ask(shoes.get(0), sizes(shoes.get(0)).size() - 1);
        marketReady = true;
    }

    /** Posts a 求货 for these sizes of a shoe on the app's screen for it, as the stored login. */
    public static void ask(AddGoodsWarehouseListBean.DataBean.ListBean shoe, int... sizes) {
        // A demand carries no warehouse id, so customInventoryId is null.
        AddAskingGoodsSubmitActivity submit = start(AddAskingGoodsSubmitActivity.class, extras(shoe, null));
        // Each index is a row position in the size grid and is clicked to select that size. With
        // no index given, submit is refused and the await below times out.
        for (int z : sizes) click(row(submit.findViewById(R.id.rvSize), z));
        click(submit.findViewById(R.id.sbtn_next));
        // Finishing is the only sign waited for that the demand was accepted.
        await(submit::isFinishing);
    }

    /**
     * The name is put under both "shoeName" and "ShoeName", so a screen reading either key finds
     * it.
     */
    static Bundle extras(AddGoodsWarehouseListBean.DataBean.ListBean shoe, String warehouse) {
        Bundle b = new Bundle();
        b.putString("ShoeNum", shoe.getShoeNum());
        b.putString("shoeName", shoe.getShoeName());
        b.putString("ShoeName", shoe.getShoeName());
        b.putString("img", shoe.getImg());
        b.putStringArrayList("SizeList", sizes(shoe));
        b.putString("customInventoryId", warehouse);
        return b;
    }

    public static ArrayList<String> sizes(AddGoodsWarehouseListBean.DataBean.ListBean shoe) {
        // Sizes arrive as one comma-separated string; for example "39,40,41" gives three entries.
        // The result is copied into an ArrayList because Arrays.asList is fixed-size and
        // putStringArrayList takes an ArrayList.
        return new ArrayList<>(Arrays.asList(shoe.getSize().split(",")));
    }

    static <T extends Activity> T start(Class<T> type, Bundle extras) {
        // setup runs the activity through create, start and resume, so its views exist before the
        // caller reads them.
        return Robolectric.buildActivity(type, new Intent().putExtras(extras)).setup().get();
    }

    /** The shown row of a list at a position (scrolled to). */
    public static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only returns laid-out holders. The list is therefore
        // scrolled and the looper idled first; a row still not laid out would give a null holder
        // and a NullPointerException.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(View list) {
        // Counts adapter items, not rows on screen. Off-screen rows are included, and so is the
        // single prompt row of an empty result.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** Page i of a fragment's ViewPager. */
    public static Fragment page(Fragment tab, int pager, int i) {
        // Takes the fragment from the adapter's getItem rather than the fragment manager. After a
        // recreation the shown page can differ from it, which is why restoredPage exists.
        return ((FragmentPagerAdapter) ((ViewPager) tab.getView().findViewById(pager)).getAdapter()).getItem(i);
    }

    /** Clicks tab i of a SegmentTabLayout. */
    public static void segment(View tabs, int i) {
        // The tab views are the children of the layout's first child, so child i of that child is
        // tab i.
        click(((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(i));
    }

    /** The launcher, logged in, with a bottom tab clicked; returns that tab's fragment. */
    public static Fragment tab(int button, Class<? extends Fragment> type) {
        // Goes through the launcher, so a login must already be stored. next asserts that the
        // launcher started MainActivity.
        MainActivity main = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class);
        click(main.findViewById(button));
        // Returns the first fragment of the requested class; if there is none, it throws an
        // AssertionError naming the class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type);
    }

    /** The first row of a list whose texts hold this text. */
    public static View rowWith(RecyclerView list, String text) {
        // Scans adapter positions in order and scrolls to each. Texts are joined one per line, so
        // a trailing "\n" in the text matches only at the end of a line, as with "45\n".
        for (int i = 0; i < rows(list); i++) if (texts(row(list, i)).contains(text)) return row(list, i);
        throw new AssertionError(text + " not in " + texts(list));
    }

    static String clipboard() {
        ClipData clip = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Returns null when nothing was copied; otherwise returns the text of the first clip item.
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }

    /** The page of a ViewPager that its fragment manager holds, as it was restored after a recreation. */
    public static Fragment restoredPage(Fragment tab, int pager, int i) {
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the pager's id, ":" and the
        // item id, which defaults to the position. This therefore finds page i as the rebuilt
        // manager holds it.
        return tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + i);
    }

    /** Lets a drawer's slide run its frames (Robolectric draws none) and returns it. */
    static DrawerLayout slid(View drawer) {
        // 60 steps of 16 ms give about 960 ms of frames. computeScroll moves the slide on by each
        // step's share.
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return (DrawerLayout) drawer;
    }

    /**
     * The hall fragment of the running test, set in openHall.
     */
    Fragment hall;

    @Before
    public void openHall() {
        // market can leave another user's login stored, so this test's own buyer logs in
        // afterwards and the hall screens act as that buyer.
        market();
        login("13800200001");
        hall = tab(R.id.layout_hall, FragmentHall.class);
    }

    View list(int tab) {
        // Page 0 is the 求货 list and page 1 the 出货 list.
        return page(hall, R.id.viewPager, tab).getView();
    }

    /** From the hall's tab (0 求货, 1 出货): a shoe's size breakdown, one size chosen, its users. */
    GoodsUserListActivity users(int tab, AddGoodsWarehouseListBean.DataBean.ListBean shoe, String size) {
        // The segment is switched first, so the page read below is the one shown.
        segment(hall.getView().findViewById(R.id.tab), tab);
        RecyclerView list = list(tab).findViewById(R.id.recyclerView);
        // The shoe's row is only looked for once the list's server answer holds the name. The size
        // grid is awaited the same way.
        await(() -> texts(list).contains(shoe.getShoeName()));
        click(rowWith(list, shoe.getShoeName()));
        GoodsDetailsActivity details = next(hall.getActivity(), GoodsDetailsActivity.class);
        RecyclerView grid = details.findViewById(R.id.rv_data);
        await(() -> rows(grid) > 0);
        // The trailing "\n" picks the row whose line ends with the size.
        click(rowWith(grid, size + "\n"));
        // 查看 needs a chosen size; with one chosen it starts the user list.
        click(details.findViewById(R.id.r_sbtn_see));
        return next(details, GoodsUserListActivity.class);
    }

    @Test
    public void hallListsRefreshLoadMoreAndOpenAShoeOrTheDemandForm() {
        RecyclerView list = list(0).findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list(0).findViewById(R.id.refreshLayout);
        // The first page shows 10 rows. The load-more is refused once with an unknown token and
        // then repeated with the real one; reaching at least 12 rows proves the refusal did not
        // stop later loads.
        await(() -> rows(list) == 10);
        loadMoreAfterARefusal(refresh);
        await(() -> rows(list) >= 12);
        // A refresh drops back to the first page of 10 rows.
        refresh.autoRefresh();
        await(() -> rows(list) == 10);
        click(row(list, 0));
        Intent details = shadowOf(hall.getActivity()).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Rows of the 求货 list open details with sign 0. The search test checks sign 1 for 出货.
        assertEquals(0, details.getIntExtra("sign", -1));
        // The shoe number passed on must be one the clicked row shows.
        assertTrue(texts(row(list, 0)).contains(details.getStringExtra("shoeNum")));
        click(list(0).findViewById(R.id.img_add));
        next(hall.getActivity(), AddAskingGoodsActivity.class);

        segment(hall.getView().findViewById(R.id.tab), 1);
        RecyclerView supply = list(1).findViewById(R.id.recyclerView);
        await(() -> texts(supply).contains(shoes.get(1).getShoeName()));
        // A 出货 row shows the name, the number and every size the seller stocked, one per line.
        assertEquals(shoes.get(0).getShoeName() + "\n" + shoes.get(0).getShoeNum() + "\n" + String.join("\n", sizes(shoes.get(0))) + "\n",
                texts(rowWith(supply, shoes.get(0).getShoeName())));
        // The add button stays hidden on the 出货 page.
        assertEquals(View.GONE, list(1).findViewById(R.id.img_add).getVisibility());
    }

    @Test
    public void hallSearchFromTheDrawerAndTheEmptyResultRefreshesOnTap() {
        View form = hall.getView();
        EditText name = form.findViewById(R.id.et_goods_name), num = form.findViewById(R.id.et_goods_id), size = form.findViewById(R.id.et_goods_size);
        // The search button opens the drawer at the END edge. slid lets the slide finish before
        // the check.
        click(form.findViewById(R.id.img_btn_search));
        assertTrue(slid(form).isDrawerOpen(GravityCompat.END));
        name.setText("Dunk");
        num.setText("GS");
        size.setText("40");
        // Reset empties all three fields, as the concatenation compared with "" shows.
        click(form.findViewById(R.id.r_sbtn_reset));
        assertEquals("", name.getText().toString() + num.getText() + size.getText());
        // tv_btn_chuhuo makes the search look in the 出货 lists.
        click(form.findViewById(R.id.tv_btn_chuhuo));
        // Only the first word of the name is typed, so the search must match part of a name.
        name.setText(shoes.get(1).getShoeName().split(" ")[0]);
        num.setText(shoes.get(1).getShoeNum());
        // The size at index 7 is searched; the result expected below shows it as 44.
        size.setText(sizes(shoes.get(1)).get(7));
        click(form.findViewById(R.id.r_sbtn_next));
        // Submitting closes the drawer and opens QueryActivity.
        assertFalse(slid(form).isDrawerOpen(GravityCompat.END));
        QueryActivity query = next(hall.getActivity(), QueryActivity.class);
        RecyclerView found = query.findViewById(R.id.recyclerView);
        await(() -> texts(found).contains(shoes.get(1).getShoeName()));
        assertEquals("< 返回\n查询\n" + shoes.get(1).getShoeName() + "\n" + shoes.get(1).getShoeNum() + "\n44\n", texts(query.getWindow().getDecorView()));
        click(row(found, 0));
        Intent details = shadowOf(query).getNextStartedActivity();
        // The result came from a 出货 search, so the details get sign 1.
        assertEquals(1, details.getIntExtra("sign", -1));

        click(form.findViewById(R.id.img_btn_search));
        click(form.findViewById(R.id.r_sbtn_reset));
        // With the fields reset and 求货 chosen, the search returns every demand, 10 per page like
        // the hall list.
        click(form.findViewById(R.id.tv_btn_qiuhuo));
        click(form.findViewById(R.id.r_sbtn_next));
        QueryActivity all = next(hall.getActivity(), QueryActivity.class);
        await(() -> rows(all.findViewById(R.id.recyclerView)) == 10);
        loadMoreAfterARefusal(all.findViewById(R.id.refreshLayout));
        await(() -> rows(all.findViewById(R.id.recyclerView)) >= 12);

        // market asked for only the first size of shoe 11, so its last size has no result until
        // this test posts one.
        AddGoodsWarehouseListBean.DataBean.ListBean last = shoes.get(11);
        click(form.findViewById(R.id.img_btn_search));
        click(form.findViewById(R.id.r_sbtn_reset));
        click(form.findViewById(R.id.tv_btn_qiuhuo));
        num.setText(last.getShoeNum());
        size.setText(sizes(last).get(sizes(last).size() - 1));
        click(form.findViewById(R.id.r_sbtn_next));
        QueryActivity none = next(hall.getActivity(), QueryActivity.class);
        RecyclerView empty = none.findViewById(R.id.recyclerView);
        // An empty result shows a single row with the refresh prompt.
        await(() -> texts(empty).contains("暂无数据，点击刷新"));
        // A demand for that size is posted as the current user. Tapping the prompt row's first
        // child then reloads, and the shoe appears.
        ask(last, sizes(last).size() - 1);
        click(((ViewGroup) row(empty, 0)).getChildAt(0));
        await(() -> texts(empty).contains(last.getShoeName()));
    }

    @Test
    public void sizeBreakdownNeedsAChosenSizeAndSwitchesDirection() {
        RecyclerView list = list(0).findViewById(R.id.recyclerView);
        await(() -> texts(list).contains(shoes.get(0).getShoeName()));
        click(rowWith(list, shoes.get(0).getShoeName()));
        GoodsDetailsActivity details = next(hall.getActivity(), GoodsDetailsActivity.class);
        RecyclerView grid = details.findViewById(R.id.rv_data);
        // The breakdown opens on 求货. "45\n1人\n" is the one buyer whom market gave the last size of
        // shoe 0.
        await(() -> texts(grid).contains("45\n1人\n"));
        assertTrue(texts(details.getWindow().getDecorView()).startsWith("< 返回\n求货单详情\n" + shoes.get(0).getShoeName()));
        // Without a chosen size, 查看 only shows a toast.
        click(details.findViewById(R.id.r_sbtn_see));
        awaitToast("请选择一个尺码");
        click(rowWith(grid, "45\n"));
        // The switch flips to the 出货 breakdown; the wait is for its 9 rows.
        click(details.findViewById(R.id.img_btn_switch));
        await(() -> rows(grid) == 9);
        assertTrue(texts(details.getWindow().getDecorView()).contains("出货单详情\n"));
        assertTrue(texts(details.getWindow().getDecorView()).contains("出货尺码\n选择某个尺码，查看尺码的出货列表\n39\n1人\n"));
        // the switch cleared the size chosen in the other list: none is highlighted and 查看 asks for one
        for (int i = 0; i < rows(grid); i++) assertEquals(0xFF000000, ((TextView) row(grid, i).findViewById(R.id.tv_title)).getCurrentTextColor());
        // The toast record is reset, so the assertion below can only see a toast raised by this
        // click.
        ShadowToast.reset();
        click(details.findViewById(R.id.r_sbtn_see));
        assertEquals("请选择一个尺码", ShadowToast.getTextOfLatestToast());
        click(rowWith(grid, "45\n"));
        click(details.findViewById(R.id.r_sbtn_see));
        Intent users = shadowOf(details).getNextStartedActivity();
        assertEquals(GoodsUserListActivity.class.getName(), users.getComponent().getClassName());
        // The user list gets the chosen size, and sign 1 for the 出货 side.
        assertEquals("45", users.getStringExtra("size"));
        assertEquals(1, users.getIntExtra("sign", -1));
    }

    @Test
    public void theHallRecreatedKeepsTheTypeOfEachList() {
        // MainActivity is built directly here, not through the launcher.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.layout_hall));
        // recreate destroys and rebuilds the activity. The hall fragment is found again by its
        // "hall" tag.
        Fragment restored = main.recreate().get().getSupportFragmentManager().findFragmentByTag("hall");
        segment(restored.getView().findViewById(R.id.tab), 1);
        // The page is read from the fragment manager because, after the rebuild, the adapter's
        // getItem need not be the shown fragment.
        View supply = restoredPage(restored, R.id.viewPager, 1).getView();
        await(() -> texts(supply.findViewById(R.id.recyclerView)).contains(shoes.get(1).getShoeName()));
        // The hidden add button shows that page 1 came back as the 出货 type.
        assertEquals(View.GONE, supply.findViewById(R.id.img_add).getVisibility());
    }

    @Test
    public void usersOfAShoeSizeNeedAChosenOneToContactAndLeadToTheirHomePage() {
        // Opens the 出货 users of shoe 0 at size 45. Only the seller stocked it, so one row is
        // expected.
        GoodsUserListActivity users = users(1, shoes.get(0), "45");
        RecyclerView list = users.findViewById(R.id.rv_data);
        await(() -> rows(list) == 1);
        // The list's own text is cut out so the rest of the screen is checked on its own.
        assertEquals("< 返回\n出货用户列表\n" + shoes.get(0).getShoeName() + "\n" + shoes.get(0).getShoeNum() + "\n联系出货\n", texts(users.getWindow().getDecorView()).replace(texts(list), ""));
        assertTrue(texts(list).startsWith("尺码 \n45\n普通用户\n手动上架\n上架时间 \n"));
        // Contacting before a row is chosen only shows a toast.
        click(users.findViewById(R.id.ll_btn_phone));
        assertTrue(ShadowToast.showedToast("请先选择一个商家"));
        click(row(list, 0));
        click(users.findViewById(R.id.ll_btn_phone));
        // Once a row is chosen, the contact button copies the seller's WeChat id.
        assertEquals(SELLER_WX, clipboard());
        click(row(list, 0).findViewById(R.id.userImg));
        next(users, HeHomePageActivity.class);
        // Opening the user's page also finishes the list screen.
        assertTrue(users.isFinishing());
    }

    @Test
    public void anotherUsersHomePageListsTheirShoesAndNeedsAWeChatIdToContact() {
        GoodsUserListActivity users = users(1, shoes.get(0), "45");
        await(() -> rows(users.findViewById(R.id.rv_data)) == 1);
        click(row(users.findViewById(R.id.rv_data), 0).findViewById(R.id.userImg));
        HeHomePageActivity seller = next(users, HeHomePageActivity.class);
        // The seller shelved two shoes, so the page lists two and tv_num reads 2.
        await(() -> rows(seller.findViewById(R.id.recyclerView)) == 2 && texts(seller.findViewById(R.id.tv_num)).equals("2\n"));
        String page = texts(seller.getWindow().getDecorView());
        // The name shown ends with the same four digits as the seller's phone. Shoe 1 is listed
        // first.
        assertTrue(page, page.startsWith("用户0090\n商品数 \n2\n" + shoes.get(1).getShoeName()) && page.contains(shoes.get(0).getShoeName()) && page.contains("Ta的出货"));
        click(seller.findViewById(R.id.r_sbtn_phone));
        assertEquals(SELLER_WX, clipboard());

        // The 求货 side of size 45 leads to the second market user, whose one demand is that size.
        GoodsUserListActivity buyers = users(0, shoes.get(0), "45");
        await(() -> rows(buyers.findViewById(R.id.rv_data)) == 1);
        click(row(buyers.findViewById(R.id.rv_data), 0).findViewById(R.id.userImg));
        HeHomePageActivity buyer = next(buyers, HeHomePageActivity.class);
        await(() -> rows(buyer.findViewById(R.id.recyclerView)) == 1 && texts(buyer.findViewById(R.id.tv_num)).equals("1\n"));
        assertEquals("用户0091\n商品数 \n1\n" + shoes.get(0).getShoeName() + "\n" + shoes.get(0).getShoeNum() + "\n45\n< 返回\nTa的求货\n联系Ta\n",
                texts(buyer.getWindow().getDecorView()));
        click(buyer.findViewById(R.id.r_sbtn_phone));
        // That user set no WeChat id, so contacting only shows the empty-id toast.
        assertTrue(ShadowToast.showedToast("对方微信号为空"));
    }

    @Test
    public void postADemandFromTheHallThenItShowsThereAndInMyDemands() {
        // market asked for only the size at index 0 of shoe 2; this test adds the sizes at index 1
        // and 2.
        AddGoodsWarehouseListBean.DataBean.ListBean shoe = shoes.get(2);
        click(list(0).findViewById(R.id.img_add));
        AddAskingGoodsActivity ask = next(hall.getActivity(), AddAskingGoodsActivity.class);
        click(ask.findViewById(R.id.ll_btn_add));
        AddGoodsWarehouseActivity catalogue = next(ask, AddGoodsWarehouseActivity.class);
        RecyclerView found = catalogue.findViewById(R.id.recyclerView);
        EditText search = catalogue.findViewById(R.id.et_search);
        await(() -> rows(found) > 1); // the catalogue has come, as a user sees it before typing
        search.setText(shoe.getShoeNum());
        // Sending IME_ACTION_SEARCH is how the test presses the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(found) == 1 && texts(found).contains(shoe.getShoeName()));
        click(row(found, 0));
        AddAskingGoodsSubmitActivity submit = next(catalogue, AddAskingGoodsSubmitActivity.class);
        // Submitting with no size chosen leaves the screen open.
        click(submit.findViewById(R.id.sbtn_next));
        assertFalse(submit.isFinishing());
        click(row(submit.findViewById(R.id.rvSize), 1));
        click(row(submit.findViewById(R.id.rvSize), 2));
        click(submit.findViewById(R.id.sbtn_next));
        awaitToast("求货发布成功");
        assertTrue(submit.isFinishing());

        RecyclerView list = list(0).findViewById(R.id.recyclerView);
        ((SmartRefreshLayout) list(0).findViewById(R.id.refreshLayout)).autoRefresh();
        // The hall row shows the first three sizes: index 0 from market, and 1 and 2 just posted.
        await(() -> texts(list).contains(shoe.getShoeName() + "\n" + shoe.getShoeNum() + "\n" + String.join("\n", sizes(shoe).subList(0, 3)) + "\n"));
        // The me tab shows a count of demands. Waiting for it to leave 0 keeps the new demand
        // counted before the list is opened.
        click(hall.getActivity().findViewById(R.id.layout_me));
        await(() -> !texts(hall.getActivity().findViewById(R.id.tv_goods_seek_num)).equals("0\n"));
        click(hall.getActivity().findViewById(R.id.ll_btn_goods_seek));
        SeekOutActivity mine = next(hall.getActivity(), SeekOutActivity.class);
        // My demands show only this user's sizes 1 and 2, not the size at index 0 that market
        // posted.
        await(() -> texts(mine.findViewById(R.id.recyclerView)).contains(shoe.getShoeName() + "\n" + shoe.getShoeNum() + "\n" + sizes(shoe).get(1) + "\n" + sizes(shoe).get(2) + "\n"));
        assertTrue(texts(mine.getWindow().getDecorView()).startsWith("< 返回\n我的求货\n"));
    }
}
