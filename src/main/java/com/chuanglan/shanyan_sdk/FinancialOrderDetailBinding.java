/*
 * Abstract binding base that only declares two bindable variables, an IncomeListViewModel named
 * presenter and a FinancialOrderInfo. Construction passes straight to ViewDataBinding, and a
 * subclass must supply the view mapping and binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.FinancialOrderInfo;
import com.zentarex.yj.finance.IncomeListViewModel;

public abstract class FinancialOrderDetailBinding extends ViewDataBinding {
  @Bindable
  public IncomeListViewModel presenter;

  @Bindable
  public FinancialOrderInfo orderInfo;

  public FinancialOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
