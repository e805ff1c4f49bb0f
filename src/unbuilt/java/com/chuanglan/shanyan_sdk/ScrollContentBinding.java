/*
 * Data-binding class exposing a FrameLayout container and a ScrollView from its layout, plus a
 * bindable OrgJoinViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  public OrgJoinViewModel viewModel;

  public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scrollView = scrollView;
  }
}
