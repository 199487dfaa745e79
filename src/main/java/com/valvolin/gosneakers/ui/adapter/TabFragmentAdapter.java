/*
 * Serves caller-built fragments to a ViewPager by position, with titles from a parallel list.
 */
package com.valvolin.gosneakers.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * TabLayout + ViewPager 的Fragment适配器，标题为列表
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    /**
     * Needs at least as many entries as mFragments, or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    private final List<String> mTitles;

    public TabFragmentAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm, Context context) {
        super(fm);
        // Both lists are kept by reference, so later changes by the caller show up here; the
        // adapter copies nothing.
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
