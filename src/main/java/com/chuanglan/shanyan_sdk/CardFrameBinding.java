/*
 * Abstract binding base that holds a bindable AdapterItems view model and the FrameLayout given by
 * a subclass, forwarding the component, root and field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardFrameBinding extends ViewDataBinding {
  // variables
  @Bindable
  public AdapterItems viewModel;
  @NonNull
  public final FrameLayout frame;

  public CardFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
