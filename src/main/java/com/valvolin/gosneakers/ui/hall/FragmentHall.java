/*
 * Screen that lazy-loads a two-page ViewPager, kept in step with a segment tab bar, and adds a
 * side drawer holding a search form. initView binds the views, builds one FragmentHallList page
 * per title and links the tab and pager in both directions. onViewClicked handles every button. It
 * switches the type selector between 0 and 1, opens or resets the drawer form, or reads the three
 * trimmed fields and starts QueryActivity with them and the current type. The type and the three
 * search strings are state shared between clicks.
 */
package com.valvolin.gosneakers.ui.hall;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.LazyFragment;
import com.valvolin.gosneakers.ui.adapter.MyPagerAdapter;
import com.valvolin.gosneakers.ui.hall.activity.QueryActivity;
import com.valvolin.gosneakers.ui.hall.fragment.FragmentHallList;
import com.valvolin.gosneakers.view.MyDrawerLayout;

import java.util.ArrayList;

public class FragmentHall extends LazyFragment {

    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Filled in initView with one page per title, in the same order as mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Its length sets both the page count and the tab segments, so positions 0 and 1 are the only
     * indexes passed to FragmentHallList.getInstance.
     */
    private String[] mTitles = { "求货", "出货" };

    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawer_layout;
    @BindView(R.id.tv_btn_qiuhuo)
    TextView tvBtnQiuhuo;
    @BindView(R.id.tv_btn_chuhuo)
    TextView tvBtnChuhuo;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_goods_id)
    EditText etGoodsId;
    @BindView(R.id.et_goods_size)
    EditText etGoodsSize;
    /**
     * Search values stay null until the first reset or search. A reset sets them to empty strings,
     * and a search sets them from the form.
     */
    String shoeName,shoeNum,size;
    @BindView(R.id.ll_left_main)
    LinearLayout llLeftMain;

    /**
     * Becoming visible again triggers no reload.
     */
    @Override
    protected void onUserVisible() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_hall;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Binding must come before the code below, which uses tab and viewPager.
        ButterKnife.bind(this, view);

        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(FragmentHallList.getInstance(i));
        }

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles));

        tab.setTabData(mTitles);
        // Selecting a tab moves the pager, and the page listener below moves the tab back, so
        // swipes and taps show the same position.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts on the first page, which is index 0.
        viewPager.setCurrentItem(0);
    }

    /**
     * 0 means tv_btn_qiuhuo is chosen, which is the default, and 1 means tv_btn_chuhuo. The value
     * is sent as "type" to QueryActivity and has no link to the pager's current page.
     */
    int type = 0;
    @OnClick({R.id.tv_btn_qiuhuo, R.id.tv_btn_chuhuo, R.id.img_btn_search, R.id.r_sbtn_reset, R.id.r_sbtn_next})
    public void onViewClicked(View view) {
        // Each case id must also appear in the @OnClick list above; otherwise clicks on that view
        // never reach this method.
        switch (view.getId()) {
            case R.id.tv_btn_qiuhuo:
                // The chosen button gets btn_bg_hei with main_white text, and the other gets
                // btn_bg_hui with font_000 text.
                tvBtnQiuhuo.setBackgroundResource(R.drawable.btn_bg_hei);
                tvBtnChuhuo.setBackgroundResource(R.drawable.btn_bg_hui);
                tvBtnQiuhuo.setTextColor(getResources().getColor(R.color.main_white));
                tvBtnChuhuo.setTextColor(getResources().getColor(R.color.font_000));
                type = 0;
                break;
            case R.id.tv_btn_chuhuo:
                tvBtnQiuhuo.setBackgroundResource(R.drawable.btn_bg_hui);
                tvBtnChuhuo.setBackgroundResource(R.drawable.btn_bg_hei);
                tvBtnQiuhuo.setTextColor(getResources().getColor(R.color.font_000));
                tvBtnChuhuo.setTextColor(getResources().getColor(R.color.main_white));
                type = 1;
                break;
            case R.id.img_btn_search:
                //右侧弹出
                drawer_layout.openDrawer(Gravity.END);
                break;
            // Reset clears the inputs and saved strings but keeps type and leaves the drawer open.
            case R.id.r_sbtn_reset:
                etGoodsName.setText("");
                etGoodsId.setText("");
                etGoodsSize.setText("");
                shoeName = "";
                shoeNum = "";
                size = "";
                break;
            // The drawer closes before the query starts.
            case R.id.r_sbtn_next:
                //查询
                //关闭弹窗
                drawer_layout.closeDrawers();

                //搜索
                shoeName = etGoodsName.getText().toString().trim();
                // Values are trimmed, and empty fields are still sent. For example, " 42 " in the
                // size field becomes "42", and blank name and id fields become "".
                shoeNum = etGoodsId.getText().toString().trim();
                size = etGoodsSize.getText().toString().trim();

                // These key names are what the receiving activity has to read.
                Bundle bundle = new Bundle();
                bundle.putString("shoeName", shoeName);
                bundle.putString("shoeNum", shoeNum);
                bundle.putString("size", size);
                bundle.putInt("type", type);
                $startActivity(QueryActivity.class, bundle);
                break;
        }
    }
}
