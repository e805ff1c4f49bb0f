/*
 * Stores the views of one expert row in a batch appraisal payment. It also holds two bindable
 * variables, the row's BatchApprResp and a CouponViewModel, which a subclass reads when it binds.
 * The constructor only assigns the views in parameter order, so a subclass must pass them in
 * exactly that order: the frame, the three labels, then the usable-coupon, discount and no-coupon
 * texts.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.order.BatchApprResp;

/**
 * Abstract binding of list_batch_pay_expert, one expert's task in a batch appraisal payment: the
 * commission frame, the three labels, the coupon texts, in constructor order.
 */
public abstract class CouponBindingBase extends ViewDataBinding {
    @Bindable
    public BatchApprResp batchApprResp;
    @Bindable
    public CouponViewModel viewModel;
    @NonNull
    public final LinearLayout cmsFrame;
    @NonNull
    public final ShapeText labelFd;
    @NonNull
    public final ShapeText labelPlat;
    @NonNull
    public final ShapeText labelShop;
    @NonNull
    public final TextView usableCouponView;
    @NonNull
    public final TagTextView couponDiscountView;
    @NonNull
    public final TextView noneCouponView;

    public CouponBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout cmsFrame,
            ShapeText labelFd, ShapeText labelPlat, ShapeText labelShop, TextView usableCouponView,
            TagTextView couponDiscountView, TextView noneCouponView) {
        super(bindingComponent, root, localFieldCount);
        this.cmsFrame = cmsFrame;
        this.labelFd = labelFd;
        this.labelPlat = labelPlat;
        this.labelShop = labelShop;
        this.usableCouponView = usableCouponView;
        this.couponDiscountView = couponDiscountView;
        this.noneCouponView = noneCouponView;
    }
}
