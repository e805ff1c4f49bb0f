/*
 * Abstract data binding for a layout holding a RecyclerView and a SwipeRefreshLayout. The
 * constructor passes its first three arguments to ViewDataBinding and stores both views, while the
 * bindable MessageViewModel field stays null until assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public MessageViewModel viewModel;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public ListRefreshBinding4(Object obj, View view, int i, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
