package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.search.SearchVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract base for a tabbed page with a search bar: the pager, its tab indicator, and the
 * bindable search view model and handler.
 */
public abstract class TabSearchBindingBase extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final MagicIndicator tab;

    @Bindable
    public SearchVM viewModel;

    @Bindable
    public SearchResultsFragment handler;

    public TabSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                ViewPager pager, MagicIndicator tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tab = tab;
    }

    public abstract void setViewModel(@Nullable SearchVM viewModel);
}
