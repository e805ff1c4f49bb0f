/*
 * An abstract data-binding base that keeps one FrameLayout container and a bindable
 * SellerAuthViewModel field, which starts null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.usercenter.sellerauth.SellerAuthViewModel;

public abstract class SellerAuthBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  public SellerAuthViewModel viewModel;

  public SellerAuthBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
