/*
 * Holds the group screen's app bar, indicator and pager as final fields set once in the
 * constructor. It also holds a public, nullable @Bindable view model that callers may assign
 * directly; nothing in this class reads that field or schedules a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the auction group (delegate meeting) detail screen: app bar, tab indicator and pager, for an AuctionGroupViewModel.
 */
public abstract class AuctionGroupBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    @Nullable
    public AuctionGroupViewModel mViewModel;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, and the three views are stored
     * without null checks.
     */
    public AuctionGroupBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, MagicIndicator indicator, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
