/*
 * Stores the youpin list screen's nine views as final, non-null fields assigned once in the
 * constructor. It also exposes the list view model as a public @Bindable field. Nothing in this
 * class reads that model or schedules a rebind; binding logic is left to subclasses, which pass
 * the views in the constructor's order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.auction.youpin.YoupinListViewModel;

/**
 * Abstract base of the youpin list screen's binding (act_youpin): the app bar, the back-to-top
 * button, the three sort labels, the goods list with its refresh layout, the price sort icon, the
 * recommendation container and the bindable list view model.
 */
public abstract class AuctionBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView bnTop;
    @NonNull
    public final TextView sortDefaultView;
    @NonNull
    public final TextView sortNewestView;
    @NonNull
    public final TextView sortPriceView;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final ImageView priceIconView;
    @NonNull
    public final FragmentContainerView container;

    /**
     * Public and not final, so it can be assigned directly; no setter is declared here, so
     * assigning it does not by itself mark the binding dirty.
     */
    @Bindable
    public YoupinListViewModel youpinModel;

    /**
     * The arguments are stored in the order received; the three sort labels share one type, so
     * passing them in a different order compiles but fills the wrong fields.
     */
    public AuctionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              AppBarLayout appBar, ImageView bnTop, TextView sortDefaultView,
                              TextView sortNewestView, TextView sortPriceView, RecyclerView productList,
                              SwipeRefreshLayout swipe, ImageView priceIconView,
                              FragmentContainerView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bnTop = bnTop;
        this.sortDefaultView = sortDefaultView;
        this.sortNewestView = sortNewestView;
        this.sortPriceView = sortPriceView;
        this.productList = productList;
        this.swipe = swipe;
        this.priceIconView = priceIconView;
        this.container = container;
    }
}
