/*
 * An abstract data-binding base for a layout with a RecyclerView inside a SwipeRefreshLayout. It
 * keeps both views and a bindable PorcelainViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.auction.porcelain.PorcelainViewModel;

public abstract class PorcelainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  public PorcelainViewModel viewModel;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding before
   * storing the two views.
   */
  public PorcelainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
