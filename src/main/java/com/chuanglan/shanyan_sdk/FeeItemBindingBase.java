/*
 * Abstract binding base holding one LoanFee as its bindable variable. The constructor only
 * forwards the component, the root and the local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import com.zentarex.yj.common.bean.financial.LoanFee;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeeItemBindingBase extends ViewDataBinding {
  @Bindable
  public LoanFee loanFee;

  public FeeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
