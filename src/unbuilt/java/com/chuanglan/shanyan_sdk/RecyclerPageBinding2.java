/*
 * Abstract data-binding base for a page with a swipe-to-refresh list. The generated subclass
 * passes the emptyView, recyclerView, refreshLayout, titleView and actionView views to the
 * constructor, which keeps them as final fields. The bindable viewModel field holds the
 * GoodsListViewModel to bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerPageBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Bindable
    public GoodsListViewModel viewModel;

    public RecyclerPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.actionView = actionView;
    }
}
