/*
 * Keeps the tab indicator and pager of coupon_available as public final fields, so the hosting
 * screen can set them up directly. The subclass finds the views and passes them in, and the local
 * field count goes to ViewDataBinding unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of coupon_available (CouponListFragment): the tab indicator and the pager of
 * coupon pages.
 */
public abstract class CouponBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public CouponBinding(Object bindingComponent, View root, int localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
