/*
 * Abstract data-binding base class that only passes its binding component, root view and local
 * field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding7 extends ViewDataBinding {

  public BaseBinding7(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
