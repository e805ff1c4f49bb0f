/*
 * Declares the views and the bindable view model of an order search result layout, and leaves the
 * variable setter to a generated subclass. The empty view, recycler and refresh layout are fixed
 * at construction. Only viewModel changes later, through setViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;

/**
 * Abstract binding of the order search result (order_search_result): the empty view, the order
 * list, its refresh layout and the order list view model.
 */
public abstract class BindingBase2 extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final SuperRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    @Nullable
    public OrderListViewModel viewModel;

    public BindingBase2(Object _bindingComponent, View _root, int _localFieldCount, View contentView,
                        SuperRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable OrderListViewModel viewModel);
}
