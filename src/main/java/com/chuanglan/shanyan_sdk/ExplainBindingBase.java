/*
 * Abstract binding base whose only state is the bindable message, an ExplainBean.MsgBean. The
 * subclass supplies the views and binds them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ExplainBean;

public abstract class ExplainBindingBase extends ViewDataBinding {
  @Bindable
  public ExplainBean.MsgBean message;

  public ExplainBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
