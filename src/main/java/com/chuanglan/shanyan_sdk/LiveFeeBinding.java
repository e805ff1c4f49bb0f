/*
 * Abstract data-binding base that adds a bindable LiveFeeBean variable to ViewDataBinding;
 * subclasses supply the binding logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.live.LiveFeeBean;

public abstract class LiveFeeBinding extends ViewDataBinding {
  public LiveFeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  public LiveFeeBean liveFee;
}
