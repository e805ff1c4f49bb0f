/*
 * Data-binding base class for a tabbed pager screen with an app bar, back image, tab indicator,
 * view pager, toolbar, avatar image and divider. Subclasses pass each view to the constructor,
 * which stores each one once in a final field. The bindable viewModel field holds a
 * TabPagerViewModel and stays null until it is assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.TransImageview;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding2 extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBarLayout;
	@NonNull
	public final ImageView backImage;
	@NonNull
	public final MagicIndicator tabIndicator;
	@NonNull
	public final ViewPager viewPager;
	@NonNull
	public final AutoToolbar toolbar;
	@NonNull
	public final TransImageview avatarImage;
	@NonNull
	public final View divider;

	@Bindable
	public TabPagerViewModel viewModel;

	public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBarLayout, ImageView backImage, MagicIndicator tabIndicator,
			ViewPager viewPager, AutoToolbar toolbar, TransImageview avatarImage, View divider) {
		// The superclass gets the binding component, root view and local field count before the
		// views are stored.
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.backImage = backImage;
		this.tabIndicator = tabIndicator;
		this.viewPager = viewPager;
		this.toolbar = toolbar;
		this.avatarImage = avatarImage;
		this.divider = divider;
	}
}
