/*
 * Abstract data-binding base that exposes one bindable RechargeRecordBean, mRechargeRecord, and
 * passes its observed-field count straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.RechargeRecordBean;

public abstract class RechargeRecordBinding extends ViewDataBinding {
  @Bindable
  public RechargeRecordBean mRechargeRecord;

  public RechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
