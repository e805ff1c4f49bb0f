/*
 * Abstract base for a list screen binding that stores a content frame, a loading view, a
 * RecyclerView, a SwipeRefreshLayout and a hint text as final fields, plus a bindable
 * AuthTaskDialog field named viewModel. A subclass looks up the views and hands them to the
 * constructor, which passes the local field count on to ViewDataBinding before storing them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView hintText;

  @Bindable
  public AuthTaskDialog viewModel;

  public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, View loadingView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.hintText = hintText;
  }
}
