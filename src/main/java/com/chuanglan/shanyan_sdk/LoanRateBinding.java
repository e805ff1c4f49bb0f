/*
 * Declares the base binding for a loan-rate layout, holding a bindable LoanRate and
 * LoanApplyViewModel for a concrete subclass to push into views. The root field stores its own
 * view argument, separate from the _root handed to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.LoanRate;
import com.zentarex.yj.finance.LoanApplyViewModel;

public abstract class LoanRateBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  @Bindable
  public LoanRate loanRate;

  @Bindable
  public LoanApplyViewModel viewModel;

  public LoanRateBinding(Object _bindingComponent, View _root, int _localFieldCount, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
