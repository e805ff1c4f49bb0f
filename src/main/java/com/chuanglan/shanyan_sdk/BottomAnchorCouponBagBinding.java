/*
 * Holds the views of the anchor's tool sheet as final fields, which a subclass sets once by
 * passing them in constructor order. bnCoupon, bnRedPack, bnLiveTask, bnPushInfo and bnAnnounce
 * are single views. bnShowNick, bnLinkMic and bnFansLabel each come as a container followed by an
 * icon and a label.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_anchor_coupon_bag (the anchor's tools sheet, AnchorCouponBagDialog): one row
 * per tool; the three toggles carry an icon and a label.
 */
public abstract class BottomAnchorCouponBagBinding extends ViewDataBinding {
    @NonNull
    public final View bnCoupon;
    @NonNull
    public final View bnRedPack;
    @NonNull
    public final View bnLiveTask;
    @NonNull
    public final View bnPushInfo;
    @NonNull
    public final View bnAnnounce;
    @NonNull
    public final View bnShowNick;
    @NonNull
    public final ImageView ivShowNick;
    @NonNull
    public final TextView tvShowNick;
    @NonNull
    public final View bnLinkMic;
    @NonNull
    public final ImageView ivLinkMic;
    @NonNull
    public final TextView tvLinkMic;
    @NonNull
    public final View bnFansLabel;
    @NonNull
    public final ImageView ivFansLabel;
    @NonNull
    public final TextView tvFansLabel;

    /**
     * The fourteen views are passed by position, each toggle as container, then ImageView, then
     * TextView. The types stop an icon from being swapped with a label, but not one plain View
     * with another, so bnCoupon and bnRedPack could be mixed up without any error.
     */
    public BottomAnchorCouponBagBinding(Object bindingComponent, View root, int localFieldCount,
                                        View bnCoupon, View bnRedPack, View bnLiveTask, View bnPushInfo, View bnAnnounce,
                                        View bnShowNick, ImageView ivShowNick, TextView tvShowNick,
                                        View bnLinkMic, ImageView ivLinkMic, TextView tvLinkMic,
                                        View bnFansLabel, ImageView ivFansLabel, TextView tvFansLabel) {
        super(bindingComponent, root, localFieldCount);
        this.bnCoupon = bnCoupon;
        this.bnRedPack = bnRedPack;
        this.bnLiveTask = bnLiveTask;
        this.bnPushInfo = bnPushInfo;
        this.bnAnnounce = bnAnnounce;
        this.bnShowNick = bnShowNick;
        this.ivShowNick = ivShowNick;
        this.tvShowNick = tvShowNick;
        this.bnLinkMic = bnLinkMic;
        this.ivLinkMic = ivLinkMic;
        this.tvLinkMic = tvLinkMic;
        this.bnFansLabel = bnFansLabel;
        this.ivFansLabel = ivFansLabel;
        this.tvFansLabel = tvFansLabel;
    }
}
