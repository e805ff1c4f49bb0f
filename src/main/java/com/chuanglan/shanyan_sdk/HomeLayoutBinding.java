/*
 * Abstract base for the home layout's binding. It holds final references to the app bar, two
 * XBanner carousels, the content container, a ViewPager with its MagicIndicator, and a
 * swipe-refresh wrapper, all supplied once through the constructor. The only bindable state is
 * viewModel, which this class declares but never reads.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final XBanner topBanner;
    @NonNull
    public final XBanner bottomBanner;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final SwipeRefreshLayoutCompat refreshLayout;
    /**
     * Left for subclasses to set and read in their binding logic; it starts as null.
     */
    @Bindable
    public CircleViewModel viewModel;

    public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppBarLayout appBar, XBanner topBanner, LinearLayout contentContainer, ViewPager viewPager,
                             SwipeRefreshLayoutCompat refreshLayout, MagicIndicator magicIndicator, XBanner bottomBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.topBanner = topBanner;
        this.contentContainer = contentContainer;
        this.viewPager = viewPager;
        this.refreshLayout = refreshLayout;
        this.magicIndicator = magicIndicator;
        this.bottomBanner = bottomBanner;
    }
}
