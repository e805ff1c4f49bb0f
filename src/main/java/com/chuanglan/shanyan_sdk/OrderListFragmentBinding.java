/*
 * Abstract data-binding holder for an order-list layout. It keeps the layout's RecyclerView and
 * SwipeRefreshLayout, passed once through the constructor, and a bindable OrderListViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.order.orderList.OrderListViewModel;

public abstract class OrderListFragmentBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Public field with no setter here, so assigning it directly does not schedule a rebind.
     */
    @Bindable
    public OrderListViewModel mOrderList;

    public OrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
