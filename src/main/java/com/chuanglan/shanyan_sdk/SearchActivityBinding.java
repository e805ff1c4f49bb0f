/*
 * Abstract data-binding base holding a ViewPager and a MagicIndicator supplied once by a subclass
 * constructor, plus two bindable model fields. Subclasses must implement setSearchViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.search.SearchVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SearchActivityBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final MagicIndicator magicIndicator;

    @Bindable
    public SearchPageFragment2 mainViewModel;
    @Bindable
    public SearchVM searchViewModel;

    /**
     * The local field count goes straight to ViewDataBinding and sets how many observable fields a
     * subclass can register.
     */
    public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ViewPager viewPager,MagicIndicator magicIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }

    public abstract void setSearchViewModel(@Nullable SearchVM searchViewModel);
}
