/*
 * Stores the home screen's twelve views as final fields, each assigned once from the constructor's
 * arguments, and keeps the view model for the layout in a protected field. The view model is
 * written only through the abstract setViewModel, which a subclass implements, and read back
 * through getViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.appreciate.home.AppreciateHomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data-binding base of act_appreciate_home (AppreciateHomeBindingImpl): the app bar (a), the banner
 * (b), the count frame (c), the publish button, the three entry labels, the expert pager (h), the
 * pull-to-refresh layout (i), the expert tabs (j), the count (k) and its label (l).
 */
public abstract class AppreciateHomeBinding extends ViewDataBinding {
    public final AppBarLayout a;
    public final XBanner b;
    public final LinearLayout c;
    public final ImageView publishTaskView;
    public final TextView selectFidelityView;
    public final TextView courseView;
    public final TextView taskListView;
    public final ViewPager h;
    public final SwipeRefreshLayoutCompat i;
    public final MagicIndicator j;
    public final TextView k;
    public final TextView l;

    /**
     * The field is protected with no setter here, so only subclasses and classes in this package
     * write it; getViewModel returns it unchanged.
     */
    @Bindable
    protected AppreciateHomeViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots.
     * The views are stored exactly as given, with no null checks, so a subclass must pass them in
     * this order; k and l are both TextViews, so swapping them still compiles.
     */
    public AppreciateHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout a, XBanner b, LinearLayout c, ImageView publishTaskView,
                                 TextView selectFidelityView, TextView courseView, TextView taskListView,
                                 ViewPager h, SwipeRefreshLayoutCompat i, MagicIndicator j, TextView k,
                                 TextView l) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.publishTaskView = publishTaskView;
        this.selectFidelityView = selectFidelityView;
        this.courseView = courseView;
        this.taskListView = taskListView;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    public abstract void setViewModel(@Nullable AppreciateHomeViewModel viewModel);

    @Nullable
    public AppreciateHomeViewModel getViewModel() {
        // Returns null until a subclass has stored a model.
        return mViewModel;
    }
}
