/*
 * Abstract data-binding class for a list screen layout. It keeps final references to an
 * empty-state view, a back image, a divider, a RecyclerView, a SwipeRefreshLayout, a content
 * LinearLayout and a title TextView, plus a bindable CouponRedeemViewModel. The constructor
 * forwards the first three arguments to ViewDataBinding and assigns the seven views in parameter
 * order. mViewModel is not set by the constructor and starts as null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListFragmentBinding3 extends ViewDataBinding {
    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @Bindable
    public CouponRedeemViewModel mViewModel;


    public ListFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                View emptyView, ImageView backImage, View divider, RecyclerView recyclerView,
                                SwipeRefreshLayout refreshLayout, LinearLayout contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.backImage = backImage;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
