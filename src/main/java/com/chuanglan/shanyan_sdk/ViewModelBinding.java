/*
 * Abstract data-binding base that holds an IncomeSettingViewModel in a @Bindable field and passes
 * the binding component, root and local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {

  @Bindable
  public IncomeSettingViewModel mViewModel;

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
