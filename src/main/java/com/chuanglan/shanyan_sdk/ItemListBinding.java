/*
 * Abstract data-binding class for a layout with two RecyclerViews, a SwipeRefreshLayout and a
 * bindable BookClassifyViewModel variable. A subclass passes in the root view, its local
 * observable field count and the three resolved views. The constructor hands the first three
 * values to ViewDataBinding and keeps the views as final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.mall.book.BookClassifyViewModel;

public abstract class ItemListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    // variables
    @Bindable
    public BookClassifyViewModel viewModel;

    public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView firstRecyclerView
        , RecyclerView secondRecyclerView
        , SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.refreshLayout = refreshLayout;
    }
}
