/*
 * Forwards a ViewPager's scroll-state, scroll and selection events to a MagicIndicator so the
 * indicator follows paging.
 */
package com.chuanglan.shanyan_sdk;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorPagerBinder {

	// 绑定ViewPager与MagicIndicator
	public static void bindPager( final MagicIndicator indicator, ViewPager pager) {
		// Adds a listener without removing earlier ones, so binding the same pair twice forwards
		// each event twice.
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				indicator.onPageScrollStateChanged(state);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				indicator.onPageSelected(position);
			}
		});

	}

}
