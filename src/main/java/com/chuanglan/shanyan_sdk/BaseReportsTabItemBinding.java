/*
 * Abstract binding whose only member is the public bindable ReportsTabData field; it keeps no view
 * references, and its constructor only forwards to the base.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import com.zentarex.yj.common.bean.auction.ReportsTabData;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseReportsTabItemBinding extends ViewDataBinding {
  @Bindable
  public ReportsTabData data;

  public BaseReportsTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
