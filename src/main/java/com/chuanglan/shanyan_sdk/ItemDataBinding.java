/*
 * Abstract binding base that exposes three untyped bindable slots for an item, its extra data and
 * its state; the constructor only forwards to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataBinding extends ViewDataBinding {
  @Bindable
  public Object itemData;
  @Bindable
  public Object itemExtra;
  @Bindable
  public Object itemState;

  public ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
