/*
 * Data-binding class exposing a FrameLayout container and an AdapterViewFlipper from its layout,
 * plus a bindable MessageViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlipperContentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AdapterViewFlipper flipper;

  @Bindable
  public MessageViewModel viewModel;

  public FlipperContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AdapterViewFlipper flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flipper = flipper;
  }
}
