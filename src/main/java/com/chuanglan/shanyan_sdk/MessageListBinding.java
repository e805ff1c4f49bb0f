/*
 * Base data-binding class for a list screen. It keeps references to an empty-state image, three
 * text views, a RecyclerView, a SwipeRefreshLayout and a back image, plus a bindable view model
 * field that callers read and write directly.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MessageListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ImageView backImage;
    /**
     * Holds the view model bound to this layout; it is typed AuctionSearchViewModel2 and stays
     * null until something assigns it.
     */
    @Bindable
    public AuctionSearchViewModel2 mViewModel;

    /**
     * Hands the first three arguments to ViewDataBinding and keeps the seven views in the order
     * they are passed.
     */
    public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyImage, TextView titleText, TextView countText, TextView timeText,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ImageView backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.titleText = titleText;
        this.countText = countText;
        this.timeText = timeText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.backImage = backImage;
    }
}
