/*
 * Abstract data-binding base whose one bindable variable, viewModel, holds an ItemViewModel4.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileDataBinding extends ViewDataBinding {
  @Bindable
  public ItemViewModel4 viewModel;

  public ProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
