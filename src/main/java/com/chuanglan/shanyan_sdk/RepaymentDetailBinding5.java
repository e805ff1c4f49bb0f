/*
 * Data binding base with no view fields. It holds two bindable variables: the repayment detail fee
 * to display and a RepaymentViewModel named as the click handler.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.RepaymentDetailFee;
import com.zentarex.yj.finance.RepaymentViewModel;

public abstract class RepaymentDetailBinding5 extends ViewDataBinding {
  
  @Bindable
  public RepaymentDetailFee mRepaymentDetail;
  
  @Bindable
  public RepaymentViewModel mClickHandler;

  public RepaymentDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
