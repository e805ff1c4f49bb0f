/*
 * Abstract data-binding base for a repayment plan row, holding five resolved views (three plain
 * Views, a title TextView and a TagTextView) and a bindable RepayPlan that subclasses read when
 * binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.RepayPlan;

public abstract class RepayPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TagTextView tagText;

  @Bindable
  public RepayPlan mRepayPlan;

  /**
   * Views are stored in parameter order after the super call; the constructor neither tags nor
   * binds anything.
   */
  public RepayPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, View secondView, View thirdView, TextView titleText, TagTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.titleText = titleText;
    this.tagText = tagText;
  }
}
