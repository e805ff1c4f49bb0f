package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Data-binding base of act_order (ActOrderBindingImpl): the status tabs (b) over their order lists (c).
 */
public abstract class ActOrderBaseBinding extends ViewDataBinding {
    public final SlidingTabLayout b;
    public final ViewPager c;

    public ActOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout b, ViewPager c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
    }
}
