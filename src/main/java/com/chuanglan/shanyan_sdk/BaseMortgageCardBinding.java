/*
 * Binds one mortgage card: a repayment view held in a final field, plus the card's MortgageInfo
 * and the list's view model as bindable public fields that stay null until assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.MortgageListViewModel;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMortgageCardBinding extends ViewDataBinding {
  @NonNull
  public final View repayToken;
  @Bindable
  public MortgageInfo mortgageInfo;
  @Bindable
  public MortgageListViewModel viewModel;

  public BaseMortgageCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View repayToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repayToken = repayToken;
  }
}
