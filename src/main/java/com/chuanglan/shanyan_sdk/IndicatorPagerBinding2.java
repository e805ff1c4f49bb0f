/*
 * Holds the views of a screen with two images, a tab indicator, a pager, a tab container, a
 * divider, a toolbar and a word flipper as final fields, plus a bindable HomeViewModel. The
 * constructor only hands the binding component, root and local field count to ViewDataBinding and
 * stores each view reference in order; it reads or changes none of them. Subclasses pass in the
 * views they found in the inflated layout.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.AutoToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding of frag_home: the toolbar with its search words, the tab indicator and the
 * pager, bound to a HomeViewModel. SearchToolbarBinding2 is its generated implementation.
 */
public abstract class IndicatorPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final AdapterViewFlipper wordFlipper;

    @Bindable
    public HomeViewModel mViewModel;

    public IndicatorPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage, ImageView rightImage, MagicIndicator magicIndicator, ViewPager viewPager
        , LinearLayout tabContainer, View divider, AutoToolbar toolbar, AdapterViewFlipper wordFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.tabContainer = tabContainer;
        this.divider = divider;
        this.toolbar = toolbar;
        this.wordFlipper = wordFlipper;
    }
}
