/*
 * Declares the views and the view model variable of the Dutch catalogue binding. A subclass looks
 * the views up and passes them to the constructor, which keeps each in a final field. viewModel is
 * protected and @Bindable, and the subclass fills it through the abstract setViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.live.dutch.DutchGoodsViewModel;

/** Abstract data-binding base of dutch_catalog_page, the Dutch auction catalogue dialog. */
public abstract class DutchGoodsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout f1;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @Bindable
    protected DutchGoodsViewModel viewModel;

    protected DutchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout f1, ImageView ivSearch, RecyclerView recyclerView,
                                LinearLayout footerLayout, SwipeRefreshLayout swipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.f1 = f1;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.swipe = swipe;
    }

    /**
     * Each subclass supplies this method, and it is the only way viewModel gets a value here. The
     * value may be null.
     */
    public abstract void setViewModel(@Nullable DutchGoodsViewModel viewModel);
}
