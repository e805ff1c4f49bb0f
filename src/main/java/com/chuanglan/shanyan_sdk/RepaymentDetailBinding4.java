/*
 * Abstract data-binding base exposing two bindable fields, a RepaymentDetailFee and a
 * RepaymentDetailViewModel, for a layout to read together; its constructor only forwards to
 * ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.RepaymentDetailFee;
import com.zentarex.yj.finance.RepaymentDetailViewModel;

public abstract class RepaymentDetailBinding4 extends ViewDataBinding {
  @Bindable
  public RepaymentDetailFee mRepaymentDetailFee;

  @Bindable
  public RepaymentDetailViewModel mViewModel;

  public RepaymentDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
