/*
 * Abstract data-binding base for a layout with a root frame, a title and two RecyclerViews (list
 * and grid). It exposes these views as final fields and holds a bindable PublishGoodsViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RecyclerView gridRecycler;

  @Bindable
  public PublishGoodsViewModel viewModel;

  /**
   * The four views are stored exactly as passed in, after the binding arguments are forwarded to
   * ViewDataBinding.
   */
  public ListLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView titleText, RecyclerView listRecycler,
      RecyclerView gridRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.titleText = titleText;
    this.listRecycler = listRecycler;
    this.gridRecycler = gridRecycler;
  }
}
