package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.bean.CouponBean;

/**
 * Base binding of item_coupon_usecenter (the shop's coupon banner page); a(coupon) binds the coupon.
 */
public abstract class yk3 extends ViewDataBinding {

    @Bindable
    public CouponBean coupon;

    public yk3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void a(@Nullable CouponBean coupon);
}
