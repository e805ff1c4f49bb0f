/*
 * Holds the views of one coupon card on the shop's coupon page: the amount frame, the anchor
 * layout, the tag image and five texts. The bound CouponBean is protected and reaches the card
 * from outside only through the abstract setCoupon, which a subclass supplies. The constructor
 * stores each view in its parameter order, so a subclass must pass them in that order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.CouponBean;

/**
 * Base binding of item_coupon_usecenter (the shop's coupon banner page): one coupon card.
 */
public abstract class CouponItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout amountFrame;
    @NonNull
    public final ConstraintLayout anchorLayout;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final TextView reduceCountView;
    @NonNull
    public final TextView useConditionView;
    @NonNull
    public final TextView validDateView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView couponView;

    @Bindable
    protected CouponBean coupon;

    public CouponItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout amountFrame, ConstraintLayout anchorLayout, ImageView tagImage, TextView reduceCountView, TextView useConditionView, TextView validDateView, TextView discountView, TextView couponView) {
        super(bindingComponent, root, localFieldCount);
        this.amountFrame = amountFrame;
        this.anchorLayout = anchorLayout;
        this.tagImage = tagImage;
        this.reduceCountView = reduceCountView;
        this.useConditionView = useConditionView;
        this.validDateView = validDateView;
        this.discountView = discountView;
        this.couponView = couponView;
    }

    /**
     * Adapters give each card its coupon through this setter, since the field itself is not
     * public.
     */
    public abstract void setCoupon(@Nullable CouponBean coupon);
}
