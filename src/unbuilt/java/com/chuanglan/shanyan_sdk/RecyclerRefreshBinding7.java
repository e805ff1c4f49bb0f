/*
 * Abstract data-binding base that stores the list and swipe-refresh views passed in by a subclass
 * constructor. It also declares a bindable ShopViewModel field with no accessor, so assigning it
 * is left to subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

abstract public class RecyclerRefreshBinding7 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  public ShopViewModel mViewModel;

  /**
   * The binding component, root and local field count go to ViewDataBinding.
   */
  public RecyclerRefreshBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

}
