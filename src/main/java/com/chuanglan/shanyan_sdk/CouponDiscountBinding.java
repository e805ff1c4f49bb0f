/*
 * Abstract data-binding base for a coupon discount row: it stores the amount and description text
 * views handed to its constructor and declares a bindable SingleCouponDiscount model field, which
 * nothing in this class reads or applies to the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.order.SingleCouponDiscount;

public abstract class CouponDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  public SingleCouponDiscount mCouponDiscount;

  public CouponDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.descriptionText = descriptionText;
  }
}
