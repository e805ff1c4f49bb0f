/*
 * Abstract binding base for a refreshable list screen. A subclass constructor supplies the
 * RecyclerView and SwipeRefreshLayout, stored as final fields, and the bindable viewModel slot
 * holds a SellerListPresenter. The other constructor arguments pass unchanged to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    public SellerListPresenter viewModel;

    public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

    }

}
