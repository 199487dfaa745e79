/*
 * Builds the home screen's two-page tab pager and opens the scanner screen from a button. initView
 * binds the views, then addTabToTabLayout fills parallel title and fragment lists, hands them to
 * the pager adapter, links the tab bar to the pager and gives every tab a custom title view. A
 * selection listener then restyles the two title views so the selected one is large and bold and
 * the other is 14sp normal. The title list and fragment list must keep the same length and order,
 * because tab i takes its title from mList index i.
 */
package com.valvolin.gosneakers.ui.home;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valvolin.gosneakers.R;
import com.valvolin.gosneakers.base.BasePresenter;
import com.valvolin.gosneakers.base.LazyFragment;
import com.valvolin.gosneakers.ui.adapter.TabFragmentAdapter;
import com.valvolin.gosneakers.ui.home.activity.SweepCodeActivity;
import com.valvolin.gosneakers.ui.home.fragment.FragmentFindList;
import com.valvolin.gosneakers.ui.home.fragment.FragmentOfficialChannel;
import com.valvolin.gosneakers.utils.LoggerUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends LazyFragment {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    /**
     * Page fragments in display order; index i here pairs with title i in mList.
     */
    private List<Fragment> mFragments;
    /**
     * Tab titles in display order, kept as a field and reused across calls to addTabToTabLayout.
     */
    private List<String> mList = new ArrayList<>();
    private TabFragmentAdapter mTabFragmentAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Binding must come before addTabToTabLayout, which reads mTabLayout and vpMain; both stay
        // null until bound.
        ButterKnife.bind(this, view);

        addTabToTabLayout();
    }

    private void addTabToTabLayout() {
        //初始化适配器
        mFragments = new ArrayList<>();

        LoggerUtils.e("数据总数：" + mList.size());
        // Clearing stops titles from piling up if this method runs again on the same instance; the
        // size logged just before shows any leftover count.
        mList.clear();
        mList.add("匹配频道");
        mList.add("出求列表");

        // Pages are added in the same order as the titles: index 0 is the channel page and index 1
        // the list page, and each receives its own index as the argument.
        mFragments.add(FragmentOfficialChannel.getInstance(0));
        mFragments.add(FragmentFindList.getInstance(1));

        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, mList, getChildFragmentManager(), getMe());

        //给ViewPager设置适配器
        vpMain.setOffscreenPageLimit(mList.size());
        // With the offscreen limit set to the page count of 2, neither page is torn down while the
        // other is shown.
        vpMain.setAdapter(mTabFragmentAdapter);

        //将TabLayout和ViewPager关联起来。
        vpMain.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the custom title views
        // below must be applied after this call, not before.
        mTabLayout.setupWithViewPager(vpMain);

        // 为每个Tab加载自定义布局，设置标题和选中状态的字体
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_header);//自定义的Item布局
            if (tab != null) {
                TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                tvTabTitle.setText(mList.get(i));
                if (i == 0) {
                    tvTabTitle.setTextSize(20.0F);
                    tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tvTabTitle.setTextSize(14.0F);
                    tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
        // Only positions 0 and 1 are handled, and each branch restyles the other tab by fixed
        // index, so a third page needs both branches changed. Selecting tab 1 sets it to 18sp
        // bold, while tab 0 gets 20sp bold.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LoggerUtils.e("选中的onTabSelected：" + tab.getPosition());
                if (tab.getPosition() == 0) {
                    TextView tvTabTitleSelect = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    tvTabTitleSelect.setTextSize(20.0F);
                    tvTabTitleSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    TextView tvTabTitleUnselect = mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_title);
                    tvTabTitleUnselect.setTextSize(14.0F);
                    tvTabTitleUnselect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    TextView tvTabTitleSelect = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    tvTabTitleSelect.setTextSize(18.0F);
                    tvTabTitleSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    TextView tvTabTitleUnselect = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title);
                    tvTabTitleUnselect.setTextSize(14.0F);
                    tvTabTitleUnselect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onUserVisible() {

    }

    /**
     * The scan button opens SweepCodeActivity.
     */
    @OnClick(R.id.img_btn_code)
    public void onViewClicked() {
        $startActivity(SweepCodeActivity.class);
    }

    /**
     * No presenter is supplied for this fragment.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
