/*
 * Abstract binding for a tab strip over a pager that passes both views to ViewPagerTabsBinding and
 * also keeps them as its own final fields a and b, set once in the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base of simple_tab_pager (SimpleTabPagerBindingImpl): a tab strip over its pager.
 */
public abstract class SimpleTabPagerBinding extends ViewPagerTabsBinding {
    public final ViewPager a;
    public final MagicIndicator b;

    public SimpleTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager a,
               MagicIndicator b) {
        super(_bindingComponent, _root, _localFieldCount, a, b);
        this.a = a;
        this.b = b;
    }
}
