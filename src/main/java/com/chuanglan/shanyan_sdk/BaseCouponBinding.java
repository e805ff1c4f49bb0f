/*
 * Stores the six coupon-row text views that a concrete binding passes in, and holds the coupon as
 * a protected, bindable field whose setter each subclass must supply. The class itself writes
 * nothing to these views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.AnchorCouponBean;

/**
 * Base binding of item_anchor_coupon_lose_active: one anchor coupon row (validity, currency sign,
 * name, type, threshold and amount).
 */
public abstract class BaseCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView validDateText;
    @NonNull
    public final TextView codeRmbText;
    @NonNull
    public final TextView couponNameText;
    @NonNull
    public final TextView couponTypeText;
    @NonNull
    public final TextView fullCountText;
    @NonNull
    public final TextView reduceCountText;

    @Bindable
    protected AnchorCouponBean coupon;

    /**
     * All six views are TextViews, so argument order is the only guard: a subclass that swaps two
     * arguments compiles and puts each view in the wrong field.
     */
    public BaseCouponBinding(Object bindingComponent, View root, int localFieldCount,
            TextView validDateText, TextView codeRmbText, TextView couponNameText,
            TextView couponTypeText, TextView fullCountText, TextView reduceCountText) {
        super(bindingComponent, root, localFieldCount);
        this.validDateText = validDateText;
        this.codeRmbText = codeRmbText;
        this.couponNameText = couponNameText;
        this.couponTypeText = couponTypeText;
        this.fullCountText = fullCountText;
        this.reduceCountText = reduceCountText;
    }

    /**
     * The coupon field has no other setter here, so binding a coupon from outside a subclass goes
     * through this method.
     */
    public abstract void setCoupon(@Nullable AnchorCouponBean coupon);
}
