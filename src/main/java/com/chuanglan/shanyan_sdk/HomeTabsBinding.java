/*
 * Abstract data binding for a screen layout that exposes twelve views as public final fields and
 * one bindable ResellViewModel variable. A concrete subclass calls the constructor with the
 * binding component, the root view, its observable field count and each view, and the constructor
 * stores the views unchanged. Nothing here observes data or rebinds views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.norvonor.widget.TransImageview;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeTabsBinding extends ViewDataBinding {

    @Bindable
    public ResellViewModel mViewModel2;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final SwipeRefreshLayoutCompat refreshLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final View divider;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final TransImageview transImage;
    @NonNull
    public final AdapterViewFlipper noticeFlipper;

    public HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppBarLayout appBar, ImageView headerImage, ViewPager viewPager,
                              RecyclerView recyclerView, TextView titleText, LinearLayout tabContainer,
                              SwipeRefreshLayoutCompat refreshLayout, MagicIndicator magicIndicator, View divider, AutoToolbar toolbar,
                              TransImageview transImage, AdapterViewFlipper noticeFlipper) {
        // ViewDataBinding is set up first with the root and the number of observable local fields
        // it will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerImage = headerImage;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tabContainer = tabContainer;
        this.refreshLayout = refreshLayout;
        this.magicIndicator = magicIndicator;
        this.divider = divider;
        this.toolbar = toolbar;
        this.transImage = transImage;
        this.noticeFlipper = noticeFlipper;
    }

}
