/*
 * Abstract binding base for a list screen that holds five non-null views from the layout and a
 * bindable DutchGoodsViewModel. It passes the binding component, root and local field count
 * straight to ViewDataBinding, so a concrete subclass must supply the binding logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.live.dutch.DutchGoodsViewModel;

public abstract class DutchListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Never assigned in this class, so it stays null until something else sets it.
     */
    @Bindable
    public DutchGoodsViewModel mViewModel;


    public DutchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container,
        ImageView imageView,
        RecyclerView recyclerView,
        LinearLayout footerLayout,
        SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
    }

}
