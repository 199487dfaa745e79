/*
 * Shows a contact-record screen with two segmented tabs over a ViewPager, where each tab owns one
 * FragmentContactRecord page. initView builds one fragment per title, hands both lists to
 * MyPagerAdapter, and then wires two listeners so that the tab strip and the pager always show the
 * same index. No presenter is used by this screen.
 */
package com.valvolin.gosneakers.ui.me.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.IBaseActivity;
import com.valvolin.gosneakers.ui.adapter.MyPagerAdapter;
import com.valvolin.gosneakers.ui.me.fragment.FragmentContactRecord;

import java.util.ArrayList;

public class ContactRecordActivity extends IBaseActivity {

    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filled in initView in the same order as mTitles, so the fragment at index i sits under title
     * i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The length of this array decides how many tabs and pages exist: two entries give two
     * fragments, at positions 0 and 1.
     */
    private String[] mTitles = {"出货频道", "求货频道"};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_contact_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar("联系记录");
        for (int i = 0; i < mTitles.length; i++) {
            // Each fragment receives its own tab index, so page 0 and page 1 come from the same
            // class but with different arguments.
            mFragments.add(FragmentContactRecord.getInstance(i));
        }
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tab.setTabData(mTitles);
        // Tapping a tab moves the pager to it; the page listener below does the reverse for
        // swipes, so neither view can drift from the other.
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
        // Starts the screen on the first tab, matching the tab strip's first segment.
        viewPager.setCurrentItem(0);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
