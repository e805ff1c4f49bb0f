/*
 * Holds the views of one selectable coupon in item_coupon_use. The coupon field is protected and
 * reached from outside only through the abstract setCoupon, so the subclass controls when its
 * views rebind. Views are stored in constructor parameter order.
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
 * Base binding of item_coupon_use: one coupon to pick for an order (amount, reduce, amount texts, title).
 */
public abstract class CouponBindingBase3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout amountFrame;
    @NonNull
    public final TextView tvCouponReduce;
    @NonNull
    public final TextView tvGetAmountDesc;
    @NonNull
    public final TextView tvGetAmountTitle;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected CouponBean coupon;

    public CouponBindingBase3(Object bindingComponent, View root, int localFieldCount, LinearLayout amountFrame, TextView tvCouponReduce, TextView tvGetAmountDesc, TextView tvGetAmountTitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.amountFrame = amountFrame;
        this.tvCouponReduce = tvCouponReduce;
        this.tvGetAmountDesc = tvGetAmountDesc;
        this.tvGetAmountTitle = tvGetAmountTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Callers set the coupon through this method, not the field, and the subclass supplies the
     * body.
     */
    public abstract void setCoupon(@Nullable CouponBean coupon);
}
