package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * Abstract binding of the mortgage repayment block (mortgage_detail_repay): its fee list (rv_fee),
 * which MortgageDetailAct reads as the stub's MortgageDetailRepayBinding.
 */
public abstract class FinanceItemBindingBase extends MortgageDetailRepayBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public FinancialMortgageViewModel viewModel;

  public FinanceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount, recyclerView);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FinancialMortgageViewModel viewModel);
}
