/*
 * Abstract data-binding base for a layout with a title TextView and a bindable HongBaoCreateBean;
 * the code that applies the bean lives in subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.HongBaoCreateBean;

public abstract class HongBaoCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  public HongBaoCreateBean mBean;

  public HongBaoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
