/*
 * Abstract data-binding class for a layout with two bindable variables, a DutchDepositViewModel
 * and a DutchDepositInfo; a concrete subclass must implement setDepositInfo.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.live.DutchDepositInfo;
import com.zentarex.yj.live.dutch.DutchDepositViewModel;

public abstract class DutchDepositBinding2 extends ViewDataBinding {

  // Variables
  @Bindable
  public DutchDepositViewModel viewModel;
  @Bindable
  public DutchDepositInfo depositInfo;

  /**
   * Passes the binding component, root view and local field count unchanged to ViewDataBinding.
   */
  public DutchDepositBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // Setters
  public abstract void setDepositInfo(@Nullable DutchDepositInfo depositInfo);

}
