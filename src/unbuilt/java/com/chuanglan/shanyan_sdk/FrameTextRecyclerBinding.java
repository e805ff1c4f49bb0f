/*
 * A data-binding base for a layout with a FrameLayout, a TextView and a RecyclerView. It exposes
 * each view as a field and holds a bindable AccountViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameTextRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public AccountViewModel mViewModel;

  /**
   * Passes the binding component, the root view and the count of observed fields to
   * ViewDataBinding, then stores the three views it was given.
   */
  public FrameTextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView textView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }
}
