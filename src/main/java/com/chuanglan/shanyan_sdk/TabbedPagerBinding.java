package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of the tabbed pager layout (MainTabBinding): the create-coupon button, the bottom
 * bar, the tab layout and the pager, and the bindable tab model.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView createCoupon;
    @NonNull
    public final android.widget.RelativeLayout idBottomLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;
    // variables
    @Bindable
    public ItemViewModel4 viewState;

    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.TextView createCoupon
                , android.widget.RelativeLayout idBottomLayout
                , com.google.android.material.tabs.TabLayout tabLayout
                , androidx.viewpager.widget.ViewPager vp
                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createCoupon = createCoupon;
        this.idBottomLayout = idBottomLayout;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }
}
