/*
 * Abstract binding base that holds a RecyclerView and a SwipeRefreshLayout as final fields, plus a
 * bindable RealizeListPresenter named viewModel. Subclasses pass the located views to the
 * constructor, which forwards the rest to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.realize.realizationlist.RealizeListPresenter;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as RealizeListPresenter despite the name; it is mutable so subclasses can assign it.
   */
  @Bindable
  public RealizeListPresenter viewModel;

  public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
