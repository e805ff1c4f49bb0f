/*
 * Abstract data-binding holder keeping one final NoScrollViewPager reference, passed in through
 * the constructor, and a public bindable LiveServiceHolder field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.NoScrollViewPager;

public abstract class NoScrollPagerBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollViewPager viewPager;

    @Bindable
    public LiveServiceHolder viewModel;

    public NoScrollPagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
