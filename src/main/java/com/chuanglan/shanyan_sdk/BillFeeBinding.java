/*
 * Abstract data-binding base for a fee row: it keeps the layout's RelativeLayout and TagTextView
 * as final view references and exposes a bindable BillFee that subclasses read when binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.auction.BillFee;

public abstract class BillFeeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout feeLayout;

  @NonNull
  public final TagTextView feeTag;

  @Bindable
  public BillFee mBillFee;

  /**
   * The views arrive already resolved and are stored as they are after the super call.
   */
  public BillFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout feeLayout, TagTextView feeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeLayout = feeLayout;
    this.feeTag = feeTag;
  }
}
