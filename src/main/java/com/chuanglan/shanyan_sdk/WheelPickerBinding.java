/*
 * Abstract binding base for a picker layout with title, cancel and confirm texts and three
 * WheelViews, plus a bindable ItemViewModel4 that is null until assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.wheelView.WheelView;

public abstract class WheelPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final WheelView firstWheel;

  @Bindable
  public ItemViewModel4 viewModel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final WheelView thirdWheel;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (cancel, confirm, title, then the three wheels) differs from the field
   * order, so subclasses must pass views in this parameter order.
   */
  public WheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, TextView titleText, WheelView firstWheel,
      WheelView secondWheel, WheelView thirdWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
    this.titleText = titleText;
  }
}
