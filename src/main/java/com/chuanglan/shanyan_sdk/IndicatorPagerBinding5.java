/*
 * Data-binding base class holding a MagicIndicator and a ViewPager from one layout as non-null
 * final fields, set in the constructor after the base ViewDataBinding is initialised.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding5 extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bindable model. Nothing in this class assigns it, so it stays null until set from outside.
     */
    @Bindable
    public ItemViewModel4 viewModel;

    public IndicatorPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount,MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }


}
