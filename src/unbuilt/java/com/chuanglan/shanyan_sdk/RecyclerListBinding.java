/*
 * Abstract data-binding holder for a list screen made of a container, an empty-state view, a
 * RecyclerView inside a SwipeRefreshLayout, a title and a footer. The constructor stores the
 * inflated views in public final fields. The bindable item field carries a ShopViewModel for a
 * concrete subclass to bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    @Bindable
    public ShopViewModel item;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the views are stored in the order
     * they are passed.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     , FrameLayout container, View emptyView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
                                     , TextView titleText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }

}
