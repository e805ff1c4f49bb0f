/*
 * Serves as an abstract binding base that keeps six views of a coupon-style layout and a bindable
 * view-model field. The constructor forwards the binding component, root view and count of
 * observed fields to ViewDataBinding, then stores each view exactly as passed in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;

public abstract class CouponLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView expiryDateText;
    @NonNull
    public final ImageView discountTagImage;
    @NonNull
    public final FrameLayout amountFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CusImageView couponImage;
    @NonNull
    public final TextView reduceCountText;
    @Bindable
    public AuctionDetailViewModel viewModel;

    public CouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expiryDateText, ImageView discountTagImage, FrameLayout amountFrame, LinearLayout contentLayout, CusImageView couponImage, TextView reduceCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expiryDateText = expiryDateText;
        this.discountTagImage = discountTagImage;
        this.amountFrame = amountFrame;
        this.contentLayout = contentLayout;
        this.couponImage = couponImage;
        this.reduceCountText = reduceCountText;
    }
}
