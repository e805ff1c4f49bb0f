/*
 * Holds the views of the return-goods page as final fields and the bindable orderModel, an
 * AdapterItems. The constructor hands the component, root and local field count to ViewDataBinding
 * and stores each view it is given, so the generated subclass decides which inflated view lands in
 * which field. The order of its arguments therefore has to match the subclass's call exactly.
 * Nothing here reads a view or the model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of auction_return_goods (OfflineReturnGoodsActivity): the status view, the goods
 * photo, name, order number and tag, the price and penalty amounts, the rules text and the commit
 * button, and the bindable orderModel.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View bg;
    @NonNull
    public final android.widget.TextView bnCommit;
    @NonNull
    public final android.widget.FrameLayout botmFrame;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final com.norvonor.widget.CusImageView ivPhoto;
    @NonNull
    public final com.zentarex.yj.order.view.NewOrderDetailStatusInfoView statusView;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvAmount2;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvTips;
    // variables
    @Bindable
    public AdapterItems orderModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * view arguments follow the fields in alphabetical order, from bg to tvTips.
     */
    public OrderDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                , android.view.View bg
                , android.widget.TextView bnCommit
                , android.widget.FrameLayout botmFrame
                , android.view.View divider1
                , android.view.View divider2
                , com.norvonor.widget.CusImageView ivPhoto
                , com.zentarex.yj.order.view.NewOrderDetailStatusInfoView statusView
                , android.widget.TextView tvAmount
                , android.widget.TextView tvAmount2
                , android.widget.TextView tvName
                , android.widget.TextView tvOrder
                , android.widget.TextView tvTag
                , android.widget.TextView tvTips
                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.bnCommit = bnCommit;
        this.botmFrame = botmFrame;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivPhoto = ivPhoto;
        this.statusView = statusView;
        this.tvAmount = tvAmount;
        this.tvAmount2 = tvAmount2;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvTag = tvTag;
        this.tvTips = tvTips;
    }
}
