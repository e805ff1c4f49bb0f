/*
 * Declares an abstract data binding for a layout holding one AdjustImageView, keeping that view in
 * a final field and exposing a bindable DeepThinkViewModel for subclasses to bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;

public abstract class AdjustImageBinding extends ViewDataBinding {
  @NonNull
  public final AdjustImageView adjustImageView;

  @Bindable
  public DeepThinkViewModel mViewModel;

  public AdjustImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdjustImageView adjustImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustImageView = adjustImageView;
  }
}
