/*
 * Abstract data-binding class for a layout that has one LinearLayout and three TextViews. The
 * constructor sets these as final fields. It also has one bindable ViewModel variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class r12 extends ViewDataBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  /**
   * Unlike the final view fields, this can be reassigned; the constructor never sets it, so it
   * starts null.
   */
  @Bindable
  public ViewModel e;

  public r12(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameText, TextView priceText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = container;
    this.b = nameText;
    this.c = priceText;
    this.d = statusText;
  }
}
