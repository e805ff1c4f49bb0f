/*
 * Abstract data-binding base that exposes a RecyclerView and its SwipeRefreshLayout, both passed
 * in by the subclass constructor, plus a bindable RefreshListViewModel variable. No setter is
 * declared here, so applying the view model is up to the subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding8 extends ViewDataBinding {
  public RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public RefreshListViewModel viewModel;
}
