package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the coupon screen (act_coupon): a is the tab indicator, b the pager below it.
 */
public abstract class ActCouponBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator a;
    @NonNull
    public final ViewPager b;

    public ActCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator a, ViewPager b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
