/*
 * Abstract base of the distribution auction list binding. It keeps the list and the swipe layout
 * on its own fields and also passes them to FenxiaoListBinding. It declares e as the setter a
 * subclass implements to store the view model in c and schedule a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.auction.fenxiao.FenXiaoAuctionViewModel;

/**
 * Data-binding base of the distribution auction list (FxStoreListFragBindingImpl): the list and its pull-to-refresh
 * layout, bound to a FenXiaoAuctionViewModel.
 */
public abstract class FxStoreListBinding extends FenxiaoListBinding {
    public final RecyclerView rv;
    public final SwipeRefreshLayout swipe;

    @Bindable
    public FenXiaoAuctionViewModel c;

    public FxStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv,
               SwipeRefreshLayout swipe) {
        super(_bindingComponent, _root, _localFieldCount, rv, swipe);
        this.rv = rv;
        this.swipe = swipe;
    }

    public abstract void e(FenXiaoAuctionViewModel viewModel);
}
