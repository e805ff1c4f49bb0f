/*
 * Abstract data-binding class that holds two TextViews as final fields and has no bindable
 * variables.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class r28 extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  /**
   * The first three arguments go to the superclass; the two views are then stored in order as a
   * and b.
   */
  public r28(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = titleText;
    this.b = valueText;
  }

}
