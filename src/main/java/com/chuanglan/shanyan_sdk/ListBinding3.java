/*
 * Abstract binding base that stores an image view, a recycler view and a title view handed in by a
 * subclass, plus a bindable ActivityHost view model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TextView titleView;
  
  /**
   * Starts null; no code here reads or assigns it.
   */
  @Bindable
  public ActivityHost viewModel;

  public ListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
