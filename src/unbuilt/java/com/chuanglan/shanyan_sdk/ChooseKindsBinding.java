package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the kind-picker views and the bindable view model. Subclasses supply the binding logic.
 */
public abstract class ChooseKindsBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeView;
  @NonNull
  public final TextView confirmView;
  @NonNull
  public final RecyclerView kindsList;
  @Bindable
  public InterestViewModel viewModel;
  public ChooseKindsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeView, TextView confirmView, RecyclerView kindsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.confirmView = confirmView;
    this.kindsList = kindsList;
  }
}
