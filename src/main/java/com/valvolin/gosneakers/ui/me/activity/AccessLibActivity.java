/*
 * Hosts two FragmentAccessLib pages, created with indexes 0 and 1, behind a segmented tab bar and
 * opens on the page given by the "sign" extra. The three toolbar buttons share timeSign and a
 * highlight: the default button and a confirmed filter dialog reset timeSign to 0 and the time
 * label, while the time button flips between ascending and descending. Tab taps drive the pager
 * directly; bar and pager stay in step only through the tab listener and the initial
 * setCurrentItem/setCurrentTab pair.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.event.RxBus;
import com.valvolin.gosneakers.event.RxBusBean;
import com.valvolin.gosneakers.ui.adapter.MyPagerAdapter;
import com.valvolin.gosneakers.ui.me.bean.CustCheBean;
import com.valvolin.gosneakers.ui.me.fragment.FragmentAccessLib;
import com.valvolin.gosneakers.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 出入库记录：两页记录，排序与筛选经 RxBus 2002 发给页面（1 正序，2 倒序，3 筛选）
 */
public class AccessLibActivity extends IBaseActivity {

    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tv_com)
    RoundTextView tvCom;
    @BindView(R.id.tv_time)
    RoundTextView tvTime;
    @BindView(R.id.tv_check)
    RoundTextView tvCheck;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Array order fixes the page index: 0 is the outbound page and 1 the inbound page, matching
     * getInstance(i) and the sign extra.
     */
    private String[] mTitles = {"出库记录", "入库记录"};
    //0 默认，1 正序，2 倒序
    int timeSign = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_access_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("出入库记录");
        // getExtras() is dereferenced directly, so the launching Intent must carry extras; a
        // missing "sign" key yields 0, the first tab.
        int sign = getIntent().getExtras().getInt("sign");
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(FragmentAccessLib.getInstance(i));
        }
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tab.setTabData(mTitles);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setCurrentItem(sign);
        tab.setCurrentTab(sign);
        select(tvCom);
    }

    @OnClick({R.id.ll_btn_com, R.id.ll_btn_time, R.id.ll_btn_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_com:
                timeSign = 0;
                tvTime.setText("时间");
                select(tvCom);
                // Sends mode 3 with all four criteria empty, the same shape the filter dialog
                // sends when its inputs are blank.
                RxBus.getDefault().post(new RxBusBean(2002, 3, new CustCheBean("", "", "", "")));
                break;
            case R.id.ll_btn_time:
                // From 0 or 2 this becomes 1 (ascending) and from 1 it becomes 2, so the first tap
                // after a reset gives 1.
                timeSign = timeSign == 1 ? 2 : 1;
                tvTime.setText(timeSign == 1 ? "时间正序" : "时间倒序");
                select(tvTime);
                RxBus.getDefault().post(new RxBusBean(2002, timeSign, ""));
                break;
            case R.id.ll_btn_check:
                showCheck();
                break;
        }
    }

    private void showCheck() {
        // Inflated on each call, so each dialog starts with empty fields; view is final because
        // the button listener reads it.
        final View view = getLayoutInflater().inflate(R.layout.dialog_access_lib_check, null);
        new AlertDialog.Builder(getMe()).setTitle("筛选").setView(view)
                .setPositiveButton(getString(R.string.main_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Applying a filter clears the sort state, so the next time tap starts
                        // again at ascending.
                        timeSign = 0;
                        tvTime.setText("时间");
                        select(tvCheck);
                        // Fields are read only on confirm; cancel sends nothing and leaves the
                        // highlight and timeSign unchanged.
                        RxBus.getDefault().post(new RxBusBean(2002, 3, new CustCheBean(text(view, R.id.et_shoeNum),
                                text(view, R.id.et_size), text(view, R.id.et_beginTime), text(view, R.id.et_endTime))));
                    }
                })
                .setNegativeButton(getString(R.string.main_cancel), null).show();
    }

    private String text(View view, int id) {
        return ((EditText) view.findViewById(id)).getText().toString().trim();
    }

    private void select(TextView tv) {
        // Greys all three labels and then darkens the chosen one, so exactly one is highlighted.
        tvCom.setTextColor(0xFF909090);
        tvTime.setTextColor(0xFF909090);
        tvCheck.setTextColor(0xFF909090);
        tv.setTextColor(0xFF000000);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
