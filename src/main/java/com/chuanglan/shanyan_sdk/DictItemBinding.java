/*
 * Binds one dictionary entry row. The constructor passes its first three arguments to
 * ViewDataBinding and keeps the label TextView, while viewModel and dict are bindable variables
 * that stay null until assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.DictBean;

public abstract class DictItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  public DictSelectDialog viewModel;

  @Bindable
  public DictBean.Dict dict;

  public DictItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
