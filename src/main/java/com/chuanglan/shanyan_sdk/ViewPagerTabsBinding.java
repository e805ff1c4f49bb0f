/*
 * Abstract data-binding class for a layout that holds a ViewPager and a MagicIndicator tab strip,
 * plus a bindable ItemViewModel4.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    @Bindable
    public ItemViewModel4 viewModel;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the pager before the indicator, the reverse of the field declaration order, so callers
     * must pass them in this order.
     */
    public ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager, MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }
}
