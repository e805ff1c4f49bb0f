/*
 * Feeds a ViewPager with fragments and tab titles kept in two parallel lists. getItem indexes
 * fragments, while getCount and getPageTitle use titles, so both lists must have the same length
 * or getItem can go out of range.
 */
package com.chuanglan.shanyan_sdk;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter2 extends FragmentPagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;

    /**
     * Copies both inputs, so later edits to the caller's lists do not reach the adapter.
     */
    public TabPagerAdapter2(FragmentManager fm, List<BaseFragment2> fragments, List<String> titles) {
        super(fm);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Titles are kept by reference while fragments are copied, and neither setter calls
     * notifyDataSetChanged.
     */
    public void setPagerData(List<String> titles, List<BaseFragment2> fragments) {
        this.titles = titles;
        this.fragments = new ArrayList<Fragment>();
        this.fragments.addAll(fragments);
    }

    public void setFragments(List<String> titles, List<Fragment> fragments) {
        this.titles = titles;
        this.fragments = new ArrayList<>();
        this.fragments.addAll(fragments);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public TabPagerAdapter2(FragmentManager fm) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. Both lists stay null, so a setter
        // must run before the pager calls getCount.
        super(fm, 1);
    }
}
