/*
 * Hosts the app's main screen: a bottom bar of five tabs, each backed by a fragment that is
 * created on first use and then kept in the FragmentManager under a fixed tag. A tab tap goes
 * through setSelectedFragment, which adds the fragment if needed and then hides every other tab in
 * one transaction, and setSelectedIcon, which repaints the bar; selectedFragmentTag records the
 * shown tab and is saved in the Bundle so initView can restore it after recreation. A left drawer,
 * locked closed against swipes, is opened only by RxBus events and lists warehouse class types;
 * picking a type posts another bus event and closes the drawer. Pressing back twice within two
 * seconds ends the app.
 */
package com.valvolin.gosneakers.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.callback.SchedulerTransformer;
import com.valvolin.gosneakers.event.RxBus;
import com.valvolin.gosneakers.event.RxBusBean;
import com.valvolin.gosneakers.ui.hall.FragmentHall;
import com.valvolin.gosneakers.ui.home.FragmentHome;
import com.valvolin.gosneakers.ui.me.FragmentMe;
import com.valvolin.gosneakers.ui.vip.FragmentVip;
import com.valvolin.gosneakers.ui.warehouse.FragmentWarehouse;
import com.valvolin.gosneakers.ui.warehouse.adapter.ListTypeAdapter;
import com.valvolin.gosneakers.ui.warehouse.bean.WarehousecLassListBean;
import com.valvolin.gosneakers.utils.RxToast;
import com.valvolin.gosneakers.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The icons and bar are kept in step by hand: every path that changes the shown fragment must also
 * call setSelectedIcon with the same tag.
 */
public class MainActivity extends IBaseActivity {

    @BindView(R.id.img_home_page)
    ImageView imgHomePage;
    @BindView(R.id.text_home_page)
    TextView textHomePage;
    @BindView(R.id.layout_home_page)
    LinearLayout layoutHomePage;
    @BindView(R.id.img_hall)
    ImageView imgHall;
    @BindView(R.id.text_hall)
    TextView textHall;
    @BindView(R.id.layout_hall)
    LinearLayout layoutHall;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.text_vip)
    TextView textVip;
    @BindView(R.id.layout_vip)
    LinearLayout layoutVip;
    @BindView(R.id.img_warehouse)
    ImageView imgWarehouse;
    @BindView(R.id.text_warehouse)
    TextView textWarehouse;
    @BindView(R.id.layout_warehouse)
    LinearLayout layoutWarehouse;
    @BindView(R.id.img_me)
    ImageView imgMe;
    @BindView(R.id.text_me)
    TextView textMe;
    @BindView(R.id.layout_me)
    LinearLayout layoutMe;
    /**
     * Each tab has a drawable pair: the "_true" one marks the selected tab and the "_false" one
     * every other tab.
     */
    @BindDrawable(R.drawable.home_true)
    Drawable home_true;
    @BindDrawable(R.drawable.home_false)
    Drawable home_false;
    @BindDrawable(R.drawable.hall_true)
    Drawable hall_true;
    @BindDrawable(R.drawable.hall_false)
    Drawable hall_false;
    @BindDrawable(R.drawable.vip_true)
    Drawable vip_true;
    @BindDrawable(R.drawable.vip_false)
    Drawable vip_false;
    @BindDrawable(R.drawable.warehouse_true)
    Drawable warehouse_true;
    @BindDrawable(R.drawable.warehouse_false)
    Drawable warehouse_false;
    @BindDrawable(R.drawable.me_true)
    Drawable me_true;
    @BindDrawable(R.drawable.me_false)
    Drawable me_false;
    /**
     * normalColor paints the labels of unselected tabs and selectedColor the label of the shown
     * tab.
     */
    @BindColor(R.color.text_hint)
    int normalColor;
    @BindColor(R.color.font_000)
    int selectedColor;
    @BindView(R.id.fragmentContent)
    FrameLayout fragmentContent;

    //time of the last back press
    private long exitTime = 0;
    private FragmentManager fragmentManager;
    /**
     * The five fragment references stay null until their tab is first opened or the
     * FragmentManager restores them, which is why every use is null-checked.
     */
    private FragmentHome home;
    private FragmentHall hall;
    private FragmentVip vip;
    private FragmentWarehouse warehouse;
    private FragmentMe me;
    /**
     * Written by showFragment from the fragment's own tag and saved in onSaveInstanceState;
     * onViewClicked compares against it to ignore taps on the tab already shown.
     */
    private String selectedFragmentTag;
    /**
     * These strings serve as switch labels and as FragmentManager tags, so a fragment added under
     * one is found again only by the same string.
     */
    private final String TAG_FRAGMENT_HOME = "home";
    private final String TAG_FRAGMENT_HALL = "hall";
    private final String TAG_FRAGMENT_VIP = "vip";
    private final String TAG_FRAGMENT_WAREHOUSE = "warehouse";
    private final String TAG_FRAGMENT_ME = "me";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_left_is)
    TextView tv_left_is;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;

    ListTypeAdapter mAdapterType;
    List<WarehousecLassListBean.DataBean> mListType;

    @BindView(R.id.rvType)
    RecyclerView rvType;

    @BindView(R.id.ll_btn_type_all)
    LinearLayout ll_btn_type_all;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Stores "1" under the "isPage" preference key on every initView call.
        SPUtil.saveString("isPage", "1");
        // Runs before setSelectedIcon below, which puts these drawables into the image views.
        initDrawable();
        fragmentManager = getSupportFragmentManager();

        /* Reuse the fragments the FragmentManager restored after recreation */
        if (savedInstanceState != null) {
            // findFragmentByTag gives null for any tab that was never opened before recreation, so
            // that tab stays lazily created.
            home = (FragmentHome) fragmentManager.findFragmentByTag(TAG_FRAGMENT_HOME);
            hall = (FragmentHall) fragmentManager.findFragmentByTag(TAG_FRAGMENT_HALL);
            vip = (FragmentVip) fragmentManager.findFragmentByTag(TAG_FRAGMENT_VIP);
            warehouse = (FragmentWarehouse) fragmentManager.findFragmentByTag(TAG_FRAGMENT_WAREHOUSE);
            me = (FragmentMe) fragmentManager.findFragmentByTag(TAG_FRAGMENT_ME);
            selectedFragmentTag = savedInstanceState.getString("tag");
        }
        // A fresh start always opens the home tab, and a missing or empty saved tag falls back to
        // home too, so a null never reaches the string switch.
        if (savedInstanceState == null) selectedFragmentTag = TAG_FRAGMENT_HOME;
        if (TextUtils.isEmpty(selectedFragmentTag)) {
            selectedFragmentTag = TAG_FRAGMENT_HOME;
        }

        // Both calls are needed: the first swaps fragments only, the second repaints only the
        // bottom bar.
        setSelectedFragment(selectedFragmentTag);
        setSelectedIcon(selectedFragmentTag);

        // Locked closed, the drawer cannot be swiped open; the openDrawer calls in the bus handler
        // below still open it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Every RxBusBean on the default bus passes through here; pairs of id and sign other than
        // the two tested below are ignored.
        rxBusSubscription = RxBus.getDefault()
                .toObservable(RxBusBean.class)
                .compose(new SchedulerTransformer<RxBusBean>())
                .subscribe(new Action1<RxBusBean>() {
                    @Override
                    public void call(RxBusBean rxBusBean) {
                        // Id 200, sign 200 and title "left" only open the drawer and leave its
                        // list as it was.
                        if (rxBusBean.getId() == 200 && rxBusBean.getSign() == 200 && rxBusBean.getTitle().equals("left")) {
                            drawerLayout.openDrawer(Gravity.START);
                        } else if (rxBusBean.getId() == 200 && rxBusBean.getSign() == 201) {
                            drawerLayout.openDrawer(Gravity.START);
                            WarehousecLassListBean bean = (WarehousecLassListBean) rxBusBean.getObjBean();
                            int num = 0;
                            for (int i = 0; i < bean.getData().size(); i++) {
                                num = num + bean.getData().get(i).getClassCount();
                            }
                            tv_left_is.setVisibility(View.VISIBLE);
                            ll_btn_type_all.setBackgroundColor(0xFFFBFBFB);
                            tvAllNum.setText(String.valueOf(num));
                            mAdapterType.replaceData(bean.getData());
                        }
                    }
                });


        // The list starts empty and is filled only by replaceData in the bus handler.
        mListType = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getMe());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        //设置高度为内容自适应
        manager.setAutoMeasureEnabled(true);
        rvType.setLayoutManager(manager);
        //关闭嵌套滑动
        rvType.setNestedScrollingEnabled(false);
        // Each row is inflated from fragment_warehouse_type_item.
        mAdapterType = new ListTypeAdapter(R.layout.fragment_warehouse_type_item, mListType);
        rvType.setAdapter(mAdapterType);
        // Choosing a type hands its position to the adapter's refreshItem, clears the all-types
        // marker and background, posts the row's classification with id 201 and sign 200, and
        // closes the drawer.
        mAdapterType.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapterType.refreshItem(position);
                tv_left_is.setVisibility(View.GONE);
                ll_btn_type_all.setBackgroundColor(0xFFFFFFFF);
                RxBus.getDefault().post(new RxBusBean(201, 200, mAdapterType.getItem(position).getClassification()));
                drawerLayout.closeDrawers();
            }
        });
    }

    /**
     * Bounds each tab drawable from the origin to its minimum width and height.
     */
    private void initDrawable() {
        home_true.setBounds(0, 0, home_true.getMinimumWidth(), home_true.getMinimumHeight());
        home_false.setBounds(0, 0, home_false.getMinimumWidth(), home_false.getMinimumHeight());
        hall_true.setBounds(0, 0, hall_true.getMinimumWidth(), hall_true.getMinimumHeight());
        hall_false.setBounds(0, 0, hall_false.getMinimumWidth(), hall_false.getMinimumHeight());
        vip_true.setBounds(0, 0, vip_true.getMinimumWidth(), vip_true.getMinimumHeight());
        vip_false.setBounds(0, 0, vip_false.getMinimumWidth(), vip_false.getMinimumHeight());
        warehouse_true.setBounds(0, 0, warehouse_true.getMinimumWidth(), warehouse_true.getMinimumHeight());
        warehouse_false.setBounds(0, 0, warehouse_false.getMinimumWidth(), warehouse_false.getMinimumHeight());
        me_true.setBounds(0, 0, me_true.getMinimumWidth(), me_true.getMinimumHeight());
        me_false.setBounds(0, 0, me_false.getMinimumWidth(), me_false.getMinimumHeight());
    }

    /**
     * Add fragment
     */
    private void addFragment(Fragment fragment, String tag) {
        // The fragment goes into fragmentContent under the given tag, which lets initView find it
        // after recreation; showFragment commits a second transaction right after this one.
        fragmentManager.beginTransaction().add(R.id.fragmentContent, fragment, tag).commit();
    }

    /**
     * Show fragment
     */
    private void showFragment(Fragment fragment) {
        // All existing tab fragments are hidden and the target shown in a single transaction, so
        // hidden tabs keep their views and state instead of being replaced.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (home != null) transaction.hide(home);
        if (hall != null) transaction.hide(hall);
        if (vip != null) transaction.hide(vip);
        if (warehouse != null) transaction.hide(warehouse);
        if (me != null) transaction.hide(me);
        transaction.show(fragment).commit();

        // getTag returns the tag passed to addFragment, so this matches one of the TAG_FRAGMENT
        // constants.
        selectedFragmentTag = fragment.getTag();
    }

    /**
     * Distribute fragment
     */
    private void setSelectedFragment(String tag) {
        // On a tag outside the five constants nothing is added or shown.
        switch (tag) {
            case TAG_FRAGMENT_HOME:
                if (home == null) {
                    home = new FragmentHome();
                    addFragment(home, TAG_FRAGMENT_HOME);
                }
                showFragment(home);
                break;
            case TAG_FRAGMENT_HALL:
                if (hall == null) {
                    hall = new FragmentHall();
                    addFragment(hall, TAG_FRAGMENT_HALL);
                }
                showFragment(hall);
                break;

            case TAG_FRAGMENT_VIP:
                if (vip == null) {
                    vip = new FragmentVip();
                    addFragment(vip, TAG_FRAGMENT_VIP);
                }
                showFragment(vip);
                break;

            case TAG_FRAGMENT_WAREHOUSE:
                if (warehouse == null) {
                    warehouse = new FragmentWarehouse();
                    addFragment(warehouse, TAG_FRAGMENT_WAREHOUSE);
                }
                showFragment(warehouse);
                break;

            case TAG_FRAGMENT_ME:
                if (me == null) {
                    me = new FragmentMe();
                    addFragment(me, TAG_FRAGMENT_ME);
                }
                showFragment(me);
                break;

            default:
                break;
        }
    }

    /**
     * Clear icons and fonts
     */
    private void clearSelection() {
        imgHomePage.setImageDrawable(home_false);
        imgHall.setImageDrawable(hall_false);
        imgVip.setImageDrawable(vip_false);
        imgWarehouse.setImageDrawable(warehouse_false);
        imgMe.setImageDrawable(me_false);

        // Set text color
        textHomePage.setTextColor(normalColor);
        textHall.setTextColor(normalColor);
        textVip.setTextColor(normalColor);
        textWarehouse.setTextColor(normalColor);
        textMe.setTextColor(normalColor);
    }

    /**
     * Set icons and fonts
     */
    public void setSelectedIcon(String tag) {
        // Every tab is reset first and then only the matching one is highlighted, e.g. "vip"
        // leaves just the vip icon and label in the selected look; an unknown tag leaves all five
        // reset.
        clearSelection();
        switch (tag) {
            case TAG_FRAGMENT_HOME:
                //Set A picture in the selected state
                imgHomePage.setImageDrawable(home_true);
                //Select and open the font color
                textHomePage.setTextColor(selectedColor);
                break;
            case TAG_FRAGMENT_HALL:
                imgHall.setImageDrawable(hall_true);
                textHall.setTextColor(selectedColor);
                break;
            case TAG_FRAGMENT_VIP:
                imgVip.setImageDrawable(vip_true);
                textVip.setTextColor(selectedColor);
                break;
            case TAG_FRAGMENT_WAREHOUSE:
                imgWarehouse.setImageDrawable(warehouse_true);
                textWarehouse.setTextColor(selectedColor);
                break;
            case TAG_FRAGMENT_ME:
                imgMe.setImageDrawable(me_true);
                textMe.setTextColor(selectedColor);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_btn_type_all, R.id.layout_left, R.id.layout_home_page, R.id.layout_hall, R.id.layout_vip, R.id.layout_warehouse, R.id.layout_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The all-types row passes -1 to refreshItem, posts the literal shown here with id 201
            // and sign 200, shows the all-types marker with its background, and closes the drawer.
            case R.id.ll_btn_type_all:
                mAdapterType.refreshItem(-1);
                RxBus.getDefault().post(new RxBusBean(201, 200, "全部"));
                tv_left_is.setVisibility(View.VISIBLE);
                ll_btn_type_all.setBackgroundColor(0xFFFBFBFB);
                drawerLayout.closeDrawers();
                break;

            case R.id.layout_home_page:
                // A tap on the tab already shown returns early, so no transaction is committed and
                // the bar is not repainted.
                if (TAG_FRAGMENT_HOME.equals(selectedFragmentTag)) break;
                setSelectedFragment(TAG_FRAGMENT_HOME);
                setSelectedIcon(TAG_FRAGMENT_HOME);
                break;

            case R.id.layout_hall:
                if (TAG_FRAGMENT_HALL.equals(selectedFragmentTag)) break;
                setSelectedFragment(TAG_FRAGMENT_HALL);
                setSelectedIcon(TAG_FRAGMENT_HALL);
                break;

            case R.id.layout_vip:

                if (TAG_FRAGMENT_VIP.equals(selectedFragmentTag)) break;
                setSelectedFragment(TAG_FRAGMENT_VIP);
                setSelectedIcon(TAG_FRAGMENT_VIP);
                break;

            case R.id.layout_warehouse:
                if (TAG_FRAGMENT_WAREHOUSE.equals(selectedFragmentTag)) break;
                setSelectedFragment(TAG_FRAGMENT_WAREHOUSE);
                setSelectedIcon(TAG_FRAGMENT_WAREHOUSE);
                break;

            case R.id.layout_me:
                if (TAG_FRAGMENT_ME.equals(selectedFragmentTag)) break;
                setSelectedFragment(TAG_FRAGMENT_ME);
                setSelectedIcon(TAG_FRAGMENT_ME);
                break;

            // The left layout is bound to this handler but its click does nothing.
            case R.id.layout_left:
                break;

            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initView reads the shown tab back under "tag" when the activity is recreated.
        outState.putString("tag", selectedFragmentTag);
    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast and records its time; a second press under 2000 ms later
        // exits. E.g. presses at 10,000 and 11,500 ms differ by 1,500 and exit, while a second
        // press at 12,500 ms differs by 2,500 and only shows the toast again and resets the time.
        // Since exitTime starts at 0, the first press after launch always just shows the toast.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - exitTime) < 2000) {
            super.onBackPressed();
            finishAll();
            // Killing the process ends the app even if other activities remain.
            android.os.Process.killProcess(android.os.Process.myPid());
            Runtime.getRuntime().gc();
        } else {
            RxToast.success("再按一次退出程序");
            exitTime = currentTime;
        }
    }
}
