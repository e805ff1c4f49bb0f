/*
 * Serves ViewPager pages and tab titles from two parallel lists that are supplied through
 * setPagesData. The page count comes from the titles list.
 */
package com.chuanglan.shanyan_sdk;

import androidx.fragment.app.FragmentPagerAdapter;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * ViewPager的Fragment适配器，标题与页面由setPagesData传入
 *
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
	public List<String> pageTitles;// 页标题列表
	public List<Fragment> fragments;// 对应的fragment

	@SuppressLint("WrongConstant")
	public TabFragmentAdapter(FragmentManager fm) {
		// 1 is FragmentPagerAdapter's resume-only-current-fragment behavior, so only the visible
		// page reaches the resumed state.
		super(fm, 1);
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	public void setPagesData(List<String> tabTitles, List<Fragment> pages) {
		this.pageTitles = tabTitles;
		this.fragments = pages;
	}

	@Override
	public int getCount() {
		// pageTitles is dereferenced here, so setPagesData must run before the pager queries the
		// adapter. The fragments list must be at least as long as the titles list, or getItem
		// throws for the last positions.
		return pageTitles.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return pageTitles.get(position);
	}

}
