package com.chuanglan.shanyan_sdk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a given list of fragments with one title each; the page count follows the titles.
 * The fragment list is copied, the titles are kept as passed.
 */
public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<? extends CharSequence> titles = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    public TitledFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public TitledFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<? extends CharSequence> titles) {
        this(fm);
        setPages(titles, fragments);
    }

    /** Sets the pages and tells the pager. */
    public void updatePages(List<? extends CharSequence> titles, List<? extends Fragment> fragments) {
        setPages(titles, fragments);
        notifyDataSetChanged();
    }

    /** Sets the pages before the adapter is handed to the pager. */
    public void setPages(List<? extends CharSequence> titles, List<? extends Fragment> fragments) {
        this.titles = titles;
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }

    /** The fragment shown on a page. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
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
