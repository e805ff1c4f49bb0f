/*
 * Abstract binding that keeps the list and its refresh layout as final, non-null fields; a
 * subclass looks the views up and passes them to the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding of swipe_refresh (AuctionGoodsFragment): the list inside the pull-to-refresh layout.
 */
public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots; this class only
     * stores the views.
     */
    public SwipeRefreshListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
               SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
