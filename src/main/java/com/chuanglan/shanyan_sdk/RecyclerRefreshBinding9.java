/*
 * Abstract ViewDataBinding that keeps a RecyclerView and a SwipeRefreshLayout from one layout,
 * plus a bindable ItemViewModel4 reference; it defines no binding logic of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding9 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    public ItemViewModel4 viewModel;

    /**
     * Both views are fixed at construction, and the remaining arguments go straight to
     * ViewDataBinding.
     */
    public RecyclerRefreshBinding9(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
