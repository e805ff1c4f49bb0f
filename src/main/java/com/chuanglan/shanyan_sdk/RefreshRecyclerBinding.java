/*
 * Abstract data-binding base for a layout that pairs a RecyclerView with a SwipeRefreshLayout.
 * Subclasses pass both views in and can read a bindable view model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @Bindable
  public LinkUserListViewModel2 mViewModel;

  /**
   * Passes the binding component, the root and the local field count to ViewDataBinding, then
   * keeps both child views.
   */
  public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
