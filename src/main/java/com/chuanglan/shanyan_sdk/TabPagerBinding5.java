/*
 * An abstract data-binding class that holds a layout's close icon, ViewPager and MagicIndicator
 * tab strip as non-null fields set once in the constructor. It also declares a bindable
 * SearchShareViewModel variable, which the constructor leaves unset.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @description <分页提供栏目，使用 MagicIndicator 提供栏目标签项>
 */
public abstract class TabPagerBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Starts null, since the constructor does not assign it.
     */
    @Bindable
    public SearchShareViewModel pagerViewModel;

    public TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView closeIcon, ViewPager viewPager, MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }
}
