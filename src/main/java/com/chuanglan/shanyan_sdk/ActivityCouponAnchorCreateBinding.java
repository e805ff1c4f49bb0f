package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_coupon_anchor_create (CouponAnchorCreateActivity): the two coupon-type
 * choices, a (no-threshold coupon) and b (full-reduction coupon).
 */
public abstract class ActivityCouponAnchorCreateBinding extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final View b;

    public ActivityCouponAnchorCreateBinding(Object bindingComponent, View root, int localFieldCount, View a, View b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
