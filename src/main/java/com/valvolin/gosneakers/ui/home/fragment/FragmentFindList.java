/*
 * Hosts two list pages in a ViewPager under a segment tab bar and keeps the two in step. initView
 * builds one FragmentFindListItem per title, passing the title's index as its id, and hands the
 * pages and titles to MyPagerAdapter. It then wires listeners both ways: choosing a tab moves the
 * pager, and swiping the pager selects the tab. The fragment has no presenter and does nothing
 * extra when it becomes visible.
 */
package com.valvolin.gosneakers.ui.home.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.LazyFragment;
import com.valvolin.gosneakers.ui.adapter.MyPagerAdapter;

import java.util.ArrayList;

public class FragmentFindList extends LazyFragment {


    @BindView(R.id.tab)
    SegmentTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The page count comes from this array: each title yields one page, and its index becomes that
     * page's id.
     */
    private String[] mTitles = {"求货列表", "出货列表"};
    private int mId;


    public static FragmentFindList getInstance(int id) {
        FragmentFindList fragmentFindList = new FragmentFindList();
        fragmentFindList.mId = id;
        return fragmentFindList;

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home_find_list;

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        for (int i = 0; i < mTitles.length; i++) {
            // Index 0 or 1 becomes the child's id, which its request later sends as the type
            // parameter.
            mFragments.add(FragmentFindListItem.getInstance(i));

        }
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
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
        // Opens on the first page, the one built from index 0.
        viewPager.setCurrentItem(0);

    }


}
