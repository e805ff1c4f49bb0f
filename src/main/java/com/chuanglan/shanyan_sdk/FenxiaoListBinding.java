/*
 * Abstract data binding base for a list screen holding a RecyclerView and a SwipeRefreshLayout,
 * with a bindable FenXiaoAuctionViewModel variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.auction.fenxiao.FenXiaoAuctionViewModel;

public abstract class FenxiaoListBinding extends ViewDataBinding {
    @Bindable
    public FenXiaoAuctionViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Subclasses pass in the two views already found in the inflated layout; both fields are final
     * and set only here.
     */
    public FenxiaoListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
