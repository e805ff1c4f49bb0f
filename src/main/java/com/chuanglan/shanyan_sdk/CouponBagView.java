/*
 * Holds the views of the coupon bag sheet and the bindable CouponRedeemViewModel for a subclass to
 * fill in. The constructor only stores the views it is given, in parameter order, so a subclass
 * must pass each view in the slot of its field. The local field count goes to ViewDataBinding
 * unchanged.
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

/**
 * Abstract binding of home_coupon_bag: the coupon bag sheet with its title and coupon list, bound
 * to a CouponRedeemViewModel. AuctionTitleBinding is its generated implementation.
 */
public abstract class CouponBagView extends ViewDataBinding {
    @NonNull
    public final View base;
    @NonNull
    public final ImageView bnClose;
    @NonNull
    public final LinearLayout baseView;
    @NonNull
    public final TextView ivTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final LinearLayout titleFrame;
    @NonNull
    public final View top;

    @Bindable
    public CouponRedeemViewModel viewModel;

    public CouponBagView(Object _bindingComponent, View _root, int _localFieldCount
        , View base, ImageView bnClose, LinearLayout baseView, TextView ivTitle, RecyclerView recyclerView
        , SwipeRefreshLayout swipe, LinearLayout titleFrame, View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.base = base;
        this.bnClose = bnClose;
        this.baseView = baseView;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
        this.swipe = swipe;
        this.titleFrame = titleFrame;
        this.top = top;
    }
}
