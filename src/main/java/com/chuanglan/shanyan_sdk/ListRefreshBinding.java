/*
 * Base binding that holds the list and its refresh layout, both handed in through the constructor,
 * plus a bindable view-model slot.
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
 * Binding of the auction search screen: the result list and its refresh layout, for an AuctionGroupGoodsViewModel.
 */
public abstract class ListRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Nothing in this class assigns it; it stays null until set from outside.
     */
    @Bindable
    @Nullable
    public AuctionGroupGoodsViewModel mViewModel;

    public ListRefreshBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
