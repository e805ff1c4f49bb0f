/*
 * Abstract data-binding base holding one bindable, public MortgageResultViewModel field. Its
 * constructor passes the binding component, root view and local field count straight to
 * ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.finance.MortgageResultViewModel;

public abstract class BaseFinanceBinding2 extends ViewDataBinding {
  @Bindable
  public MortgageResultViewModel viewModel;

  public BaseFinanceBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
