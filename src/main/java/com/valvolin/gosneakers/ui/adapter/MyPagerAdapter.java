/*
 * Serves caller-built fragments to a ViewPager by position, with titles from a parallel array.
 */
package com.valvolin.gosneakers.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager 的Fragment适配器，标题为数组
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> mFragments;
    /**
     * Needs at least as many entries as mFragments, or getPageTitle throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles;

    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        // Both are kept by reference, so later changes by the caller show up here.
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
        return mTitles[position];
    }
}
