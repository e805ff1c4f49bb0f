/*
 * Abstract data-binding class that keeps a layout's StrechView as a final field, plus a bindable
 * PcnShareViewModel. The constructor passes the binding component, root view and local field count
 * on to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.StrechView;

public abstract class StretchViewBinding extends ViewDataBinding {
  @NonNull
  public final StrechView stretchView;

  @Bindable
  public PcnShareViewModel viewModel;

  public StretchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrechView stretchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stretchView = stretchView;
  }
}
