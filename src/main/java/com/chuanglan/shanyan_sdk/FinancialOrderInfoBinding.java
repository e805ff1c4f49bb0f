/*
 * Abstract data-binding base with two bindable values, a FinancialOrderInfo and an
 * IncomeListViewModel, so a layout can read order data and the model together; the constructor
 * just forwards to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.FinancialOrderInfo;
import com.zentarex.yj.finance.IncomeListViewModel;

public abstract class FinancialOrderInfoBinding extends ViewDataBinding {
  @Bindable
  public FinancialOrderInfo mOrderInfo;

  @Bindable
  public IncomeListViewModel mViewModel;

  public FinancialOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
