/*
 * Declares the data-binding holder for a layout with a RecyclerView and a SwipeRefreshLayout, plus
 * a bindable view-model field. The constructor passes the binding component, root view and local
 * field count up to ViewDataBinding and keeps both views in final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Only declared here; this class never writes it or pushes it into the views.
     */
    @Bindable
    public ExpChangeListViewModel viewModel;

    public ListRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
