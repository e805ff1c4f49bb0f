/*
 * Abstract data-binding base for a refreshable list layout. It holds the content view,
 * SuperRecyclerView and SwipeRefreshLayout supplied by the concrete binding, plus a bindable
 * OrderListViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;

public abstract class ListLayoutBinding3 extends ViewDataBinding {
  @NonNull public final View contentView;
  @NonNull public final SuperRecyclerView recyclerView;
  @NonNull public final SwipeRefreshLayout refreshLayout;
  /**
   * Starts out null. This class only declares it, so assigning it and notifying observers are left
   * to subclasses.
   */
  @Bindable public OrderListViewModel mViewModel;

  public ListLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, SuperRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
