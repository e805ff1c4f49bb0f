/*
 * Keeps the bid record screen's views in final fields set once by the constructor, with the view
 * model held apart in a bindable field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the bid record screen (act_bid_record): the two price frames, the record list with its refresh layout and the start price text, for an AuctionViewModel.
 */
public abstract class BaseItemBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout frame1;

    @NonNull
    public final LinearLayout frame2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView startPriceText;

    /**
     * The constructor never sets it, so it stays null until a view model is bound, and layout
     * expressions must cope with null.
     */
    @Bindable
    @Nullable
    public AuctionViewModel mViewModel;

    public BaseItemBinding4(Object bindingComponent, View root, int localFieldCount, LinearLayout frame1, LinearLayout frame2, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView startPriceText) {
        // The superclass call comes first; each view argument is then stored in the order
        // received.
        super(bindingComponent, root, localFieldCount);
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.startPriceText = startPriceText;
    }
}
