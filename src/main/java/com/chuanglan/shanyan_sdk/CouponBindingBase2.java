/*
 * Holds the views of one coupon in item_coupon_center and leaves setting the coupon to a subclass.
 * The constructor only assigns the views in parameter order. coupon is protected, so only
 * subclasses and classes of this package can read it directly.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.CouponBean;

/**
 * Base binding of item_coupon_center: one coupon with its use button and scene label.
 */
public abstract class CouponBindingBase2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout amountFrame;
    @NonNull
    public final TextView toUseText;
    @NonNull
    public final TextView reduceCountText;
    @NonNull
    public final TextView validDateText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView couponNameText;
    @NonNull
    public final TextView sceneText;

    @Bindable
    protected CouponBean coupon;

    public CouponBindingBase2(Object bindingComponent, View root, int localFieldCount, LinearLayout amountFrame, TextView toUseText, TextView reduceCountText, TextView validDateText, TextView discountText, TextView couponNameText, TextView sceneText) {
        super(bindingComponent, root, localFieldCount);
        this.amountFrame = amountFrame;
        this.toUseText = toUseText;
        this.reduceCountText = reduceCountText;
        this.validDateText = validDateText;
        this.discountText = discountText;
        this.couponNameText = couponNameText;
        this.sceneText = sceneText;
    }

    /**
     * The way for outside code, such as an adapter, to give this row its coupon; each subclass
     * decides how it marks its views for rebinding.
     */
    public abstract void setCoupon(@Nullable CouponBean coupon);
}
