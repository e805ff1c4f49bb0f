/*
 * Supplies a ViewPager with fragments and tab titles taken from two lists that are held by
 * reference.
 */
package com.chuanglan.shanyan_sdk;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter3 extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;
    public List<String> titles;

    public TabPagerAdapter3(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Call this before the pager asks for the count, because getCount throws NullPointerException
     * while titles is null. The fragments list must be at least as long as titles.
     */
    public void setData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
