/*
 * Holds the browser-history screen's mapped views as final fields set once by the constructor: the
 * list, its swipe-refresh container and the toolbar. It also holds the bindable viewModel that a
 * subclass sets.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of ac_browser_history (BrowserHistoryActivity): the history list, its refresh layout and the toolbar, for the history model BrowserHistoryViewModel.
 */
public abstract class RecyclerLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View toolbar;

    /**
     * Stays null until set. The annotation marks it as a bindable property of this layout.
     */
    @Bindable
    @Nullable
    public BrowserHistoryViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
     */
    public RecyclerLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
