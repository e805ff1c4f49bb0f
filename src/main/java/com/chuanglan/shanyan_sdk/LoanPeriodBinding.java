/*
 * Abstract data-binding base with no view fields and a single bindable LoanPeriod; the constructor
 * only forwards to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.LoanPeriod;

public abstract class LoanPeriodBinding extends ViewDataBinding {
  @Bindable
  public LoanPeriod loanPeriod;

  public LoanPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
