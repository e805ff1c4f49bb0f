/*
 * Base binding that exposes an avatar CusImageView and holds a bindable FxOrderBean; the
 * constructor only stores the view it receives from a generated subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.fenxiao.FxOrderBean;

public abstract class OrderBindingBase extends ViewDataBinding {
  @NonNull
  public final CusImageView avatarImage;
  @Bindable
  public FxOrderBean order;

  public OrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CusImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
