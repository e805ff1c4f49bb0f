/*
 * Abstract data-binding base that adds one public @Bindable label string to ViewDataBinding and
 * passes its three constructor arguments through unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {
  @Bindable
  public String label;

  public ViewBindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
