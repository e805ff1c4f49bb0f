package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.widget.labelLayout.LabelLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base of act_search_book (BookSearchScreenBindingImpl): the history labels (a), the result tabs (tab) and
 * their pages (viewPager); the search bar binds the screen's SearchVM.
 */
public abstract class BookSearchScreenBinding extends ViewDataBinding {
    public final LabelLayout a;
    public final MagicIndicator tab;
    public final ViewPager viewPager;

    @Bindable
    protected com.zentarex.yj.search.SearchVM mSearchVM;

    public BookSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelLayout a,
              MagicIndicator tab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.tab = tab;
        this.viewPager = viewPager;
    }
}
