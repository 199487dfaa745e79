/*
 * Robolectric tests of the warehouse tab. Each test logs in with a phone number of its own through
 * open, which keeps the main screen's controller in main and the tab's view in tab. Stock is added
 * by walking the app's add flow: sizes, stockIn and submit leave the shoe's stock screen in stock
 * for later sales and checks. The tests then check the dashboard statistics, the shoe list and its
 * tabs, the brand drawer, search, warehouses, clearing, size and batch entry, selling, deleting,
 * shelving, the price trend and the request for a missing shoe. Lists are read through their
 * joined texts, so most checks are substring matches on lines each ending in a newline.
 */
package com.valvolin.gosneakers.ui.warehouse;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvolin.gosneakers.AppTest;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.config.LoginHelper;
import com.valvolin.gosneakers.ui.LauncherActivity;
import com.valvolin.gosneakers.ui.MainActivity;
import com.valvolin.gosneakers.ui.hall.activity.DismountActivity;
import com.valvolin.gosneakers.ui.me.activity.AccessLibActivity;
import com.valvolin.gosneakers.ui.me.activity.SeekOutActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.AddGoodsWarehouseActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.BatchListActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.SearchWarehouseActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.StockActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.StockAddSizeActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.StockListActivity;
import com.valvolin.gosneakers.ui.warehouse.activity.TrendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The warehouse tab's jobs (J23-J35), from the launcher, on stock each run adds through the app's stock-in screens. */
public class WarehouseTest extends AppTest {
    /**
     * Set by open and used for the whole test; pull, sizes and me all work on it.
     */
    ActivityController<MainActivity> main;
    /**
     * The stock screen of the last shoe passed to sizes; submit resumes it so that its list
     * reloads after a stock-in.
     */
    ActivityController<StockActivity> stock;
    /**
     * The warehouse fragment's view, found once by its tag in open.
     */
    View tab;

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The child of a list whose texts hold this line, once it shows. */
    static View item(View root, int listId, String line) {
        // First waits until the whole list's texts hold the line followed by a newline. It then
        // scans the children, putting a newline in front of each child's texts so that only a
        // whole line matches. For example, line "40" matches a child whose texts start "40\n" but
        // not one holding "140\n". The loop has no end test because the wait has already seen the
        // line.
        ViewGroup list = root.findViewById(listId);
        await(() -> texts(list).contains(line + "\n"));
        for (int i = 0; ; i++) if (("\n" + texts(list.getChildAt(i))).contains("\n" + line + "\n")) return list.getChildAt(i);
    }

    /** Draws the screen frame by frame for half a second (Robolectric draws no frames itself): the drawer slides. */
    static void slide(View root) {
        // A 1x1 bitmap is enough, since drawing only has to run the views' draw code. Thirty
        // frames of 16 ms each add up to 480 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /**
     * Counts the adapter's items rather than the laid-out children, so rows off screen count too.
     */
    static int rows(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * On a timeout the AssertionError is traded for an assertEquals. Its message is the whole
     * root's texts, so a failure shows the expected value, the actual value and what the screen
     * held.
     */
    static void awaitText(View root, int id, String expected) {
        try {
            await(() -> text(root, id).equals(expected));
        } catch (AssertionError e) {
            assertEquals(texts(root), expected, text(root, id));
        }
    }

    static void search(Activity activity, String key) {
        await(() -> true); // the screen's first load has come back, as a user sees it before typing
        ((EditText) activity.findViewById(R.id.et_search)).setText(key);
        ((EditText) activity.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling the main looper runs the search that the editor action started.
        shadowOf(getMainLooper()).idle();
    }

    /** Types into the open dialog's field and confirms it. */
    static void enter(String value) {
        // Works on the latest dialog shown, which must have et_name and tv_btn_next. The price,
        // quantity and remark dialogs of the size screen are all filled through it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(value);
        click(dialog.findViewById(R.id.tv_btn_next));
    }

    /** The intent as another activity gets it: through a parcel, extras copied. */
    static Intent parcelled(Intent intent) {
        // Writing the intent and reading it back gives extras that are not shared with the
        // sender's intent. setDataPosition(0) rewinds the parcel so that the read starts where the
        // write began.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /**
     * Content view of the latest popup window; the sell popup is read through it.
     */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Logs in, starts the launcher and opens the warehouse tab. */
    void open(String phone) {
        // The launcher is built only to get the main screen's intent.
        login(phone);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        click(main.get().findViewById(R.id.layout_warehouse));
        tab = main.get().getSupportFragmentManager().findFragmentByTag("warehouse").getView();
        // Ready once the tab shows a price-update date and the title no longer reads its default,
        // that is, once the first loads have come back.
        await(() -> text(tab, R.id.tv_time).startsWith("价格数据更新日期") && !text(tab, R.id.tv_btn_top_title).equals("我的仓库"));
    }

    /** Pulls the warehouse down: statistics and list reload. */
    void pull() {
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
    }

    /** 添加 → catalogue search → the shoe's stock screen → 添加库存: the screen to choose sizes on. */
    StockAddSizeActivity sizes(String shoeNum) {
        // The add button depends on state: in an empty warehouse it is the empty view's button,
        // otherwise the header icon.
        click(tab.findViewById(tab.findViewById(R.id.ll_empty).isShown() ? R.id.sbtn_add : R.id.img_add));
        AddGoodsWarehouseActivity add = next(main.get(), AddGoodsWarehouseActivity.class);
        search(add, shoeNum);
        click(item(root(add), R.id.recyclerView, shoeNum));
        // Kept as a controller so that submit can pause and resume it.
        stock = Robolectric.buildActivity(StockActivity.class, shadowOf(add).getNextStartedActivity()).setup();
        click(stock.get().findViewById(R.id.sbtn_add_num));
        return next(stock.get(), StockAddSizeActivity.class);
    }

    /** 确认入库, then back on the stock screen. */
    void submit(StockAddSizeActivity sizes) {
        click(sizes.findViewById(R.id.sbtn_next));
        // Waits until the size screen has finished, then pauses and resumes the stock screen so
        // that it reloads its rows.
        await(sizes::isFinishing);
        stock.pause().resume();
    }

    /** Stock-in of one size as a user does it (an empty remark is left untouched); leaves the shoe's stock screen open in {@link #stock}. */
    StockActivity stockIn(String shoeNum, String size, String price, String quantity, String remark) {
        StockAddSizeActivity sizes = sizes(shoeNum);
        click(item(root(sizes), R.id.rvSize, size));
        View line = item(root(sizes), R.id.rvData, size);
        click(line.findViewById(R.id.tv_price));
        enter(price);
        click(line.findViewById(R.id.tv_num));
        enter(quantity);
        // An empty remark is skipped, because the remark dialog refuses empty input with a toast
        // (see j29StockInRefusesEmptyAndZeroAndShowsTheStock).
        if (!remark.isEmpty()) {
            click(line.findViewById(R.id.tv_remarks));
            enter(remark);
        }
        submit(sizes);
        // Returns only once the new size shows on the stock screen.
        item(root(stock.get()), R.id.recyclerView, size);
        return stock.get();
    }

    /** On the stock screen: a row, 出售, the price, 确认出售 (the quantity as offered: the whole row). */
    static void sell(StockActivity stock, String size, String price) {
        click(item(root(stock), R.id.recyclerView, size));
        click(stock.findViewById(R.id.tv_btn_sell));
        ((EditText) popup().findViewById(R.id.et_price)).setText(price);
        click(popup().findViewById(R.id.tv_btn_next));
        awaitToast("卖出成功");
    }

    /** Opens the Me tab, waits for its counter to show the count, and opens the entry. */
    Activity me(int counter, String count, int entry, Class<? extends Activity> type) {
        // The counter value is awaited before the entry is opened, so the entry works on loaded
        // user info.
        click(main.get().findViewById(R.id.layout_me));
        View me = main.get().getSupportFragmentManager().findFragmentByTag("me").getView();
        awaitText(me, counter, count);
        click(me.findViewById(entry));
        return next(main.get(), type);
    }

    @Test
    public void j23DashboardShowsStatisticsAndFollowsStockInAndSale() {
        open("13800400023");
        assertEquals("0", text(tab, R.id.tv_num_resultNum));
        // Three pairs at 500 each: 3 in stock, one shoe, 3 × 500 = 1500 paid in, and 3 pairs in
        // today.
        StockActivity screen = stockIn("GS1001-100", "42", "500", "3", "首批");
        pull();
        awaitText(tab, R.id.tv_num_resultNum, "3");
        assertEquals("1", text(tab, R.id.tv_num_sheoCount));
        assertEquals("1500", text(tab, R.id.tv_num_sumPriceIn));
        assertEquals("3", text(tab, R.id.tv_num_dayInCount));
        // Selling the whole row of 3 at 800 gives (800 − 500) × 3 = 900 profit, both for the day
        // and in total.
        sell(screen, "42", "800");
        pull();
        awaitText(tab, R.id.tv_num_resultNum, "0");
        assertEquals("3", text(tab, R.id.tv_num_allInCount));
        assertEquals("3", text(tab, R.id.tv_num_allOutCount));
        assertEquals("+900", text(tab, R.id.tv_num_dayProfit));
        assertEquals("+900", text(tab, R.id.tv_num_sumActualProfit));
        // The close icon hides the block of statistics text.
        click(tab.findViewById(R.id.img_btn_cloce));
        assertFalse(tab.findViewById(R.id.ll_top_text).isShown());
    }

    @Test
    public void j24ShoeListPagesAndSplitsInStockFromAll() {
        open("13800400024");
        await(() -> texts(tab).contains("仓库里还没有商品"));
        String[] shoes = {"GS1001-100", "GS1002-001", "GS1003-600", "GS2001-101", "GS2002-160", "GS2003-070",
                "GS3001-350", "GS3003-200", "GS4001-550", "GS4002-990", "GS4003-530"};
        // Eleven shoes at one pair each for 300. The stock screen left open is the last shoe's,
        // GS4003-530, so that is the shoe sold.
        for (String shoe : shoes) stockIn(shoe, "40", "300", "1", "");
        sell(stock.get(), "40", "900");
        pull();
        View row = item(tab, R.id.recyclerView, "GS4002-990");
        assertTrue(texts(row), texts(row).contains("0/1\n1\n库存\n300\n"));
        // The in-stock tab holds the ten shoes still in stock; the sold GS4003-530 is not among
        // them.
        assertEquals(10, rows(tab, R.id.recyclerView));
        assertFalse(texts(tab).contains("GS4003-530"));
        // The all tab includes the sold shoe but shows ten rows per page, so it reaches 11 rows
        // only after a load-more.
        click(tab.findViewById(R.id.tv_tab_2));
        item(tab, R.id.recyclerView, "GS4003-530");
        assertEquals(10, rows(tab, R.id.recyclerView));
        loadMoreAfterARefusal(tab.findViewById(R.id.refreshLayout));
        await(() -> rows(tab, R.id.recyclerView) == 11);
    }

    /** 仓库 list → 新建 → the name → the new warehouse is switched to. */
    void newWarehouse(String name) {
        click(tab.findViewById(R.id.tv_btn_top_title));
        click(tab.findViewById(R.id.ll_btn_open_list));
        click(tab.findViewById(R.id.tv_Add));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText(name);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sbtn_next));
        awaitToast("仓库创建成功");
        click(item(tab, R.id.rv_top_title, name));
        awaitText(tab, R.id.tv_btn_top_title, name);
    }

    @Test
    public void j25BrandDrawerNarrowsAndWidensTheList() {
        open("13800400025");
        // One shoe goes into the main warehouse and three into the new one, which stays selected.
        // The list shows 3 rows, while the drawer's total reads 4.
        stockIn("GS1002-001", "40", "600", "1", "");
        newWarehouse("北仓");
        stockIn("GS1001-100", "40", "600", "1", "");
        stockIn("GS2001-101", "42", "1500", "1", "");
        stockIn("GS2002-160", "42", "1200", "1", "");
        pull();
        await(() -> rows(tab, R.id.recyclerView) == 3);
        click(tab.findViewById(R.id.img_btn_top_left));
        DrawerLayout drawer = main.get().findViewById(R.id.drawer_layout);
        View m = root(main.get());
        awaitText(m, R.id.tv_all_num, "4");
        slide(m);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The drawer counts two Jordan shoes; picking that brand leaves two rows and drops
        // GS1001-100.
        assertTrue(texts(m.findViewById(R.id.rvType)).contains("Jordan\n2\n"));
        click(item(m, R.id.rvType, "Jordan"));
        await(() -> rows(tab, R.id.recyclerView) == 2 && !texts(tab).contains("GS1001-100"));
        // Frames are drawn again so that the drawer can be seen closed after the pick.
        slide(m);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        click(tab.findViewById(R.id.img_btn_top_left));
        slide(m);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        click(m.findViewById(R.id.ll_btn_type_all));
        await(() -> rows(tab, R.id.recyclerView) == 3);
    }

    @Test
    public void j26SearchFindsShoesOfTheWarehouse() {
        open("13800400026");
        stockIn("GS4002-990", "40", "600", "1", "");
        newWarehouse("北仓");
        stockIn("GS1002-001", "40", "600", "1", "");
        stockIn("GS3002-050", "41", "700", "1", "");
        click(tab.findViewById(R.id.img_btn_top_search));
        SearchWarehouseActivity find = next(main.get(), SearchWarehouseActivity.class);
        // Search starts with the selected warehouse's two shoes, not the one in the main
        // warehouse.
        await(() -> rows(root(find), R.id.recyclerView) == 2);
        search(find, "samba");
        await(() -> rows(root(find), R.id.recyclerView) == 1);
        assertTrue(texts(root(find)).contains("GS3002-050"));
        // The second key finds nothing in this warehouse, so the empty view replaces the list.
        search(find, "990v6");
        await(() -> find.findViewById(R.id.ll_empty).isShown());
        assertFalse(find.findViewById(R.id.recyclerView).isShown());
    }

    @Test
    public void j27WarehousesAreCreatedSwitchedAndDeleted() {
        open("13800400027");
        stockIn("GS1001-100", "40", "500", "1", "");
        pull();
        click(tab.findViewById(R.id.tv_btn_top_title));
        click(tab.findViewById(R.id.ll_btn_open_list));
        assertTrue(tab.findViewById(R.id.ll_list_is).isShown());
        click(tab.findViewById(R.id.tv_Add));
        // Confirming without a name is refused and the dialog stays open for the name.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sbtn_next));
        awaitToast("请输入仓库名");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("二号仓");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sbtn_next));
        awaitToast("仓库创建成功");
        click(item(tab, R.id.rv_top_title, "二号仓"));
        awaitText(tab, R.id.tv_btn_top_title, "二号仓");
        // The new warehouse starts empty.
        await(() -> tab.findViewById(R.id.ll_empty).isShown());
        click(item(tab, R.id.rv_top_title, "主仓库"));
        awaitText(tab, R.id.tv_btn_top_title, "主仓库");
        item(tab, R.id.recyclerView, "GS1001-100");
        // Deleting the second warehouse leaves one entry in the list.
        click(item(tab, R.id.rv_top_title, "二号仓").findViewById(R.id.tv_btn_delete));
        awaitToast("仓库已删除");
        await(() -> rows(tab, R.id.rv_top_title) == 1);
    }

    @Test
    public void j28ClearingEmptiesStockAndStatistics() {
        open("13800400028");
        stockIn("GS1001-100", "40", "500", "2", "");
        pull();
        awaitText(tab, R.id.tv_num_resultNum, "2");
        click(tab.findViewById(R.id.img_btn_top_delete));
        // The first confirm dialog is closed with its close button, so nothing is cleared; the
        // second one is confirmed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sbtn_cloce));
        click(tab.findViewById(R.id.img_btn_top_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sbtn_next));
        awaitText(tab, R.id.tv_num_resultNum, "0");
        await(() -> tab.findViewById(R.id.ll_empty).isShown());
        assertEquals("0", text(tab, R.id.tv_num_sumPriceIn));
    }

    @Test
    public void j29StockInRefusesEmptyAndZeroAndShowsTheStock() {
        open("13800400029");
        StockAddSizeActivity sizes = sizes("GS3001-350");
        // Two sizes are picked. Size 41 keeps the default quantity of 1 and only gets a price.
        click(item(root(sizes), R.id.rvSize, "40"));
        click(item(root(sizes), R.id.rvSize, "41"));
        View line = item(root(sizes), R.id.rvData, "40");
        click(line.findViewById(R.id.tv_price));
        // Each dialog refuses empty input, and the price dialog also refuses 0. The dialog stays
        // open, so the next enter types into the same one.
        enter("");
        awaitToast("请输入价格");
        enter("0");
        awaitToast("出入有误，请重新输入价格");
        enter("600");
        click(line.findViewById(R.id.tv_num));
        enter("");
        awaitToast("请输入数量");
        enter("2");
        click(line.findViewById(R.id.tv_remarks));
        enter("");
        awaitToast("请输入备注");
        enter("门店");
        click(item(root(sizes), R.id.rvData, "41").findViewById(R.id.tv_price));
        enter("650");
        assertTrue(texts(root(sizes)).contains("40\n￥600\n2\n门店\n41\n￥650\n1\n"));
        submit(sizes);
        awaitToast("添加成功");
        View rows = stock.get().findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("40\n2\n600\n") && texts(rows).contains("41\n1\n650\n"));
        pull();
        // The tab's line for the shoe reads 2 + 1 = 3 pairs, worth 600 × 2 + 650 = 1850.
        assertTrue(texts(item(tab, R.id.recyclerView, "GS3001-350")).contains("0/2\n3\n库存\n1850\n"));
    }

    @Test
    public void j29BatchSetsSeveralSizesAtOnce() {
        open("13800400129");
        StockAddSizeActivity sizes = sizes("GS2003-070");
        click(item(root(sizes), R.id.rvSize, "批量"));
        // The batch screen is started for a result. The request is taken and passed through a
        // parcel to a hand-built BatchListActivity, and that screen's result is handed back with
        // receiveResult.
        Intent request = shadowOf(sizes).getNextStartedActivity();
        BatchListActivity batch = Robolectric.buildActivity(BatchListActivity.class, parcelled(request)).setup().get();
        click(batch.findViewById(R.id.sbtn_next));
        awaitToast("请输入价格");
        ((EditText) batch.findViewById(R.id.et_price)).setText("1300");
        ((EditText) batch.findViewById(R.id.et_num)).setText("2");
        ((EditText) batch.findViewById(R.id.et_remarks)).setText("整箱");
        click(batch.findViewById(R.id.sbtn_next));
        awaitToast("请选择尺码");
        click(item(root(batch), R.id.rvSize, "42"));
        click(item(root(batch), R.id.rvSize, "43"));
        click(batch.findViewById(R.id.sbtn_next));
        assertTrue(batch.isFinishing());
        // The size screen receives the same result code the batch screen set.
        assertEquals(1011, shadowOf(batch).getResultCode());
        shadowOf(sizes).receiveResult(request, 1011, parcelled(shadowOf(batch).getResultIntent()));
        item(root(sizes), R.id.rvData, "43");
        assertTrue(texts(root(sizes)).contains("42\n￥1300\n2\n整箱\n43\n￥1300\n2\n整箱\n"));
        submit(sizes);
        awaitToast("添加成功");
        View rows = stock.get().findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("42\n2\n1300\n") && texts(rows).contains("43\n2\n1300\n"));
    }

    @Test
    public void j29SizeTappedAfterBatchShowsTheRowsThatAreSaved() {
        open("13800400329");
        StockAddSizeActivity sizes = sizes("GS2003-070");
        click(item(root(sizes), R.id.rvSize, "批量"));
        Intent request = shadowOf(sizes).getNextStartedActivity();
        BatchListActivity batch = Robolectric.buildActivity(BatchListActivity.class, parcelled(request)).setup().get();
        ((EditText) batch.findViewById(R.id.et_price)).setText("1300");
        ((EditText) batch.findViewById(R.id.et_num)).setText("2");
        click(item(root(batch), R.id.rvSize, "42"));
        click(batch.findViewById(R.id.sbtn_next));
        shadowOf(sizes).receiveResult(request, 1011, parcelled(shadowOf(batch).getResultIntent()));
        // A size tapped after the batch leaves only its own row on the size screen, so rvData
        // reads exactly one row and 42 from the batch is not saved.
        click(item(root(sizes), R.id.rvSize, "40"));
        click(item(root(sizes), R.id.rvData, "40").findViewById(R.id.tv_price));
        enter("700");
        assertEquals("40\n￥700\n1\n", texts(sizes.findViewById(R.id.rvData)));
        submit(sizes);
        View rows = stock.get().findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("40\n1\n700\n"));
        assertFalse(texts(rows).contains("42\n"));
    }

    @Test
    public void j29StockInAfterAFailedUploadKeepsThePrice() {
        open("13800400429");
        StockAddSizeActivity sizes = sizes("GS1001-100");
        click(item(root(sizes), R.id.rvSize, "42"));
        click(item(root(sizes), R.id.rvData, "42").findViewById(R.id.tv_price));
        enter("500");
        String token = LoginHelper.getLonginData().getData().getToken();
        // With the refused token the first upload fails. The token is then restored, and a second
        // submit saves the price typed before.
        setToken("expired");
        click(sizes.findViewById(R.id.sbtn_next));
        // As in search, the empty wait lets the failed request come back before the token is
        // restored.
        await(() -> true);
        setToken(token);
        submit(sizes);
        awaitToast("添加成功");
        View rows = stock.get().findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("42\n1\n"));
        assertTrue(texts(rows), texts(rows).contains("42\n1\n500\n"));
    }

    @Test
    public void j29CatalogueSearchKeepsHistory() {
        open("13800400229");
        click(tab.findViewById(R.id.sbtn_add));
        AddGoodsWarehouseActivity add = next(main.get(), AddGoodsWarehouseActivity.class);
        // The catalogue shows ten rows per page, and one load-more brings it to 12.
        await(() -> rows(root(add), R.id.recyclerView) == 10);
        ((SmartRefreshLayout) add.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> rows(root(add), R.id.recyclerView) == 12);
        search(add, "Jordan");
        await(() -> rows(root(add), R.id.recyclerView) == 3);
        search(add, "dunk");
        await(() -> rows(root(add), R.id.recyclerView) == 1);
        // The search history lists the newest key first.
        await(() -> texts(add.findViewById(R.id.rv_news)).startsWith("dunk\nJordan\n"));
        click(item(root(add), R.id.rv_news, "Jordan"));
        await(() -> rows(root(add), R.id.recyclerView) == 3);
        assertEquals("Jordan", text(root(add), R.id.et_search));
        // Deleting the history shows the no-history text and hides the list.
        click(add.findViewById(R.id.img_delete));
        await(() -> add.findViewById(R.id.tv_no).isShown() && !add.findViewById(R.id.rv_news).isShown());
    }

    @Test
    public void j30StockBySizeHidesAmountsAndOpensTheOverview() {
        open("13800400030");
        stockIn("GS1003-600", "42", "1000", "1", "礼盒");
        // Two stock-ins of the same size at different prices give two rows.
        StockActivity screen = stockIn("GS1003-600", "42", "1100", "2", "");
        View rows = screen.findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("42\n1\n1000\n") && texts(rows).contains("42\n2\n1100\n"));
        // Checking the 1000 row opens its detail, which shows the total paid in and the remark.
        click(item(root(screen), R.id.recyclerView, "1000").findViewById(R.id.img_btn_check));
        await(() -> texts(rows).contains("1000\n入库总额\n1000\n") && texts(rows).contains("礼盒"));
        // The first tap masks the amounts as **** and the second shows them again.
        click(screen.findViewById(R.id.img_btn_gone));
        await(() -> texts(rows).contains("42\n1\n****\n") && !texts(rows).contains("1000"));
        click(screen.findViewById(R.id.img_btn_gone));
        await(() -> texts(rows).contains("42\n1\n1000\n"));
        click(screen.findViewById(R.id.top_right_view));
        StockListActivity overview = next(screen, StockListActivity.class);
        assertTrue(texts(root(overview)).contains("42\n1\n1000\n"));
        click(tab.findViewById(R.id.img_add));
        AddGoodsWarehouseActivity add = next(main.get(), AddGoodsWarehouseActivity.class);
        search(add, "GS4001-550");
        click(item(root(add), R.id.recyclerView, "GS4001-550"));
        // For a shoe with no stock, the overview gives a toast instead of opening.
        StockActivity none = next(add, StockActivity.class);
        click(none.findViewById(R.id.top_right_view));
        awaitToast("暂无数据");
    }

    @Test
    public void j31SellLowersStockAndShowsInStatisticsAndRecords() {
        open("13800400031");
        StockActivity screen = stockIn("GS2002-160", "43", "1200", "3", "");
        // Selling without a chosen row is refused with a toast.
        click(screen.findViewById(R.id.tv_btn_sell));
        awaitToast("请选择");
        click(item(root(screen), R.id.recyclerView, "43"));
        click(screen.findViewById(R.id.tv_btn_sell));
        // The popup offers the whole row of 3, and the minus button lowers it to 2.
        assertEquals("3", text(popup(), R.id.tv_num));
        click(popup().findViewById(R.id.img_delete));
        assertEquals("2", text(popup(), R.id.tv_num));
        ((EditText) popup().findViewById(R.id.et_price)).setText("");
        click(popup().findViewById(R.id.tv_btn_next));
        awaitToast("请输入卖出价格");
        ((EditText) popup().findViewById(R.id.et_price)).setText(".");
        // The lone dot is refused with the same toast as empty input, so the reset lets the wait
        // see it a second time.
        ShadowToast.reset();
        click(popup().findViewById(R.id.tv_btn_next));
        awaitToast("请输入卖出价格");
        ((EditText) popup().findViewById(R.id.et_price)).setText("1500");
        click(popup().findViewById(R.id.tv_btn_next));
        awaitToast("卖出成功");
        await(() -> texts(screen.findViewById(R.id.recyclerView)).contains("43\n1\n1200\n"));
        pull();
        awaitText(tab, R.id.tv_num_allOutCount, "2");
        // (1500 − 1200) × 2 = 600 profit.
        assertEquals("+600", text(tab, R.id.tv_num_dayProfit));
        Activity records = me(R.id.tv_outbound_list_num, "1", R.id.ll_btn_outbound_list, AccessLibActivity.class);
        await(() -> texts(root(records)).contains("GS2002-160\n尺码\n43\n数量\n2\n价格\n1500\n"));
    }

    @Test
    public void j32DeleteRemovesTheChosenRow() {
        open("13800400032");
        stockIn("GS4002-990", "41", "1500", "1", "");
        StockActivity screen = stockIn("GS4002-990", "44", "1600", "1", "");
        click(screen.findViewById(R.id.tv_btn_delete));
        awaitToast("请选择");
        click(item(root(screen), R.id.recyclerView, "41"));
        click(screen.findViewById(R.id.tv_btn_delete));
        awaitToast("删除成功");
        // Only the chosen 41 row is deleted.
        assertEquals(1, rows(root(screen), R.id.recyclerView));
        await(() -> !texts(screen.findViewById(R.id.recyclerView)).contains("41\n"));
        assertTrue(texts(screen.findViewById(R.id.recyclerView)).contains("44\n1\n1600\n"));
    }

    @Test
    public void j33ShelfPublishesSizesToTheHallAndMySupply() {
        open("13800400033");
        stockIn("GS3001-350", "39", "1700", "1", "");
        stockIn("GS3001-350", "40", "1700", "1", "");
        pull();
        click(item(tab, R.id.recyclerView, "GS3001-350").findViewById(R.id.sbtn_dismount));
        DismountActivity shelf = next(main.get(), DismountActivity.class);
        View size = item(root(shelf), R.id.rv_data, "40");
        click(size);
        click(shelf.findViewById(R.id.tv_btn_shang));
        awaitToast("上架成功");
        // The shelved size's title changes to light text (alpha 0xD9 on white), while the
        // unshelved size keeps dark text (0xD9 on black).
        await(() -> ((TextView) item(root(shelf), R.id.rv_data, "40").findViewById(R.id.tv_title)).getCurrentTextColor() == 0xD9FFFFFF);
        assertEquals(0xD9000000, ((TextView) item(root(shelf), R.id.rv_data, "39").findViewById(R.id.tv_title)).getCurrentTextColor());
        click(main.get().findViewById(R.id.layout_hall));
        ViewPager pages = main.get().getSupportFragmentManager().findFragmentByTag("hall").getView().findViewById(R.id.viewPager);
        // The hall's second page lists what is on the shelf.
        pages.setCurrentItem(1);
        View supply = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        await(() -> texts(supply).contains("GS3001-350"));
        Activity mine = me(R.id.tv_goods_out_num, "1", R.id.ll_btn_goods_out, SeekOutActivity.class);
        await(() -> texts(root(mine)).contains("GS3001-350"));
        // Unshelving turns the title dark again.
        click(item(root(shelf), R.id.rv_data, "40"));
        click(shelf.findViewById(R.id.tv_btn_xia));
        awaitToast("下架成功");
        await(() -> ((TextView) item(root(shelf), R.id.rv_data, "40").findViewById(R.id.tv_title)).getCurrentTextColor() == 0xD9000000);
    }

    @Test
    public void j34TrendDrawsPricesAndReloadsForAnotherSize() {
        open("13800400034");
        stockIn("GS3002-050", "43", "800", "1", "");
        // Size 36 is sold at 999; size 43 stays in stock.
        sell(stockIn("GS3002-050", "36", "900", "1", ""), "36", "999");
        pull();
        click(item(tab, R.id.recyclerView, "GS3002-050").findViewById(R.id.sbtn_trend));
        TrendActivity trend = next(main.get(), TrendActivity.class);
        assertEquals("899", text(root(trend), R.id.tv_SellPrice));
        assertEquals("999", text(root(trend), R.id.tv_MarketPrice));
        LineChart chart = trend.findViewById(R.id.lineChart1);
        await(() -> chart.getData() != null);
        // Checks the y value of the first point in the chart's first data set.
        assertEquals(1099f, ((LineDataSet) chart.getData().getDataSetByIndex(0)).values.get(0).getY(), 0);
        assertEquals("01-10", text(root(trend), R.id.tv_b_1));
        assertFalse(text(root(trend), R.id.tv_b_7).isEmpty());
        View prices = trend.findViewById(R.id.recyclerView);
        // The price list has nine rows, and its size-36 row shows the 999 sale.
        await(() -> rows(root(trend), R.id.recyclerView) == 9 && texts(prices).contains("36\n￥\n999\n36.5\n"));
        click(trend.findViewById(R.id.tv_btn_size));
        NumberPicker wheel = trend.findViewById(R.id.options1);
        // Wheel index 8 is size 43, as the button shows once it is confirmed.
        wheel.setValue(8);
        click(trend.findViewById(R.id.tv_next));
        assertEquals("43", text(root(trend), R.id.tv_btn_size));
        await(() -> chart.getData() != null && ((LineDataSet) chart.getData().getDataSetByIndex(0)).values.get(0).getY() == 1129f);
        // The size-43 chart has one label fewer, so the seventh bottom label and its divider are
        // hidden.
        assertEquals(View.GONE, trend.findViewById(R.id.tv_b_7).getVisibility());
        assertEquals(View.GONE, trend.findViewById(R.id.v_b7).getVisibility());
    }

    @Test
    public void j35AskingForAMissingShoeCopiesTheServiceAndOpensWeChat() {
        open("13800400035");
        // A launcher entry for the WeChat package lets the app's launch intent for it resolve.
        Intent wx = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mm";
        info.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(wx, info);
        click(tab.findViewById(R.id.sbtn_add));
        AddGoodsWarehouseActivity add = next(main.get(), AddGoodsWarehouseActivity.class);
        // The key matches no catalogue shoe, so the empty view offers to ask for it.
        search(add, "Air Max 1");
        await(() -> add.findViewById(R.id.ll_empty).isShown());
        click(add.findViewById(R.id.sbtn_add));
        ClipboardManager clip = (ClipboardManager) add.getSystemService(Context.CLIPBOARD_SERVICE);
        // Asking copies the service contact to the clipboard and then starts WeChat.
        assertEquals("example-service", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm", shadowOf(add).getNextStartedActivity().getComponent().getPackageName());
    }
}
