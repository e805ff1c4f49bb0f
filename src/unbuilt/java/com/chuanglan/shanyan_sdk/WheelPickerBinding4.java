/*
 * Data-binding base for a wheel picker layout with text views to the left and right of a
 * WheelView, all stored as final fields by the constructor. A WheelPickerViewModel is exposed as
 * the bindable model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.wheelView.WheelView;

public abstract class WheelPickerBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final WheelView wheelView;

  @Bindable
  public WheelPickerViewModel model;

  public WheelPickerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
    this.wheelView = wheelView;
  }
}
