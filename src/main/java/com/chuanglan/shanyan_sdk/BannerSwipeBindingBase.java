/*
 * Stores the banner, the list and the refresh layout that a concrete binding passes in, and
 * declares the view-model setter that binding must supply. The view model is a protected @Bindable
 * field, so the data-binding library gives it an id in the generated BR class.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/** Abstract data-binding base of the course home page: the banner over the course list. The concrete binding supplies the views. */
public abstract class BannerSwipeBindingBase extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @Bindable
    protected XueguanListViewModel viewModel;

    /**
     * The views arrive already looked up, so this constructor only stores them; the local field
     * count goes to ViewDataBinding, which sizes its observer slots from it.
     */
    public BannerSwipeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, XBanner banner, RecyclerView recyclerView, SwipeRefreshLayout swipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.swipe = swipe;
    }

    /**
     * viewModel is protected and has no setter here, so each concrete subclass must implement this
     * one.
     */
    public abstract void setViewModel(@Nullable XueguanListViewModel viewModel);
}
