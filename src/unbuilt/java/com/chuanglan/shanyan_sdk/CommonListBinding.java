/*
 * Abstract data-binding base for a list layout with a frame container, a recycler view and a
 * swipe-refresh layout, plus a bindable viewModel field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CommonListBinding extends ViewDataBinding {

    @Bindable
    public LiveFeeRechargeActivity viewModel;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * the three child views in final fields so they cannot be replaced later.
     */
    public CommonListBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, localFieldCount);
        this.frameContainer = frameLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

}
