/*
 * Abstract data-binding holder for a confirm-and-list layout. It keeps typed references to two
 * text views and a RecyclerView, and passes the binding component, root and observed-field count
 * up to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChooseKindsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView confirmView;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Bindable view model slot for subclasses to fill.
   */
  @Bindable
  public InterestViewModel mViewModel;
  public ChooseKindsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView confirmView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.confirmView = confirmView;
    this.recyclerView = recyclerView;
  }
}
