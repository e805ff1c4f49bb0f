package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * Abstract binding of the mortgage repayment block: its fee list (rv_fee).
 */
public abstract class FinanceItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public FinancialMortgageViewModel viewModel;

  public FinanceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FinancialMortgageViewModel viewModel);
}
