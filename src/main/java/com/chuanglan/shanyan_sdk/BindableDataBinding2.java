/*
 * Abstract data-binding base that exposes a single bindable NumberInputDialog named model to the
 * layout binding that extends it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BindableDataBinding2 extends ViewDataBinding {
  @Bindable public NumberInputDialog model;

  public BindableDataBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
