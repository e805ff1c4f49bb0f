/*
 * Typed access to one bid-record row: a bottom background, time text, title text, role text and a
 * divider. The constructor sets each once. The record is a public bindable field set directly by
 * callers.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.realize.BidRecordBean;

public abstract class BidRecordBindingBase extends ViewDataBinding {
  @NonNull
  public final View bgvBottom;
  @NonNull
  public final TextView timeView;
  @NonNull
  public final TextView tvTitleText;
  @NonNull
  public final TextView roleView;
  @NonNull
  public final View viewLine;
  /**
   * Assigning it runs no setter code here, so no notification or rebind follows from the
   * assignment alone.
   */
  @Bindable
  public BidRecordBean record;

  public BidRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View bgvBottom,
      TextView timeView, TextView tvTitleText, TextView roleView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgvBottom = bgvBottom;
    this.timeView = timeView;
    this.tvTitleText = tvTitleText;
    this.roleView = roleView;
    this.viewLine = viewLine;
  }
}
