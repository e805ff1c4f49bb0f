/*
 * Holds typed references to the views of a data-binding layout, plus the bindable viewModel
 * variable. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding and stores the six views it is given. The class is abstract, so a subclass has
 * to construct it and supply those views, all of which are declared non-null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @Bindable
  public OrderConfirmViewModel viewModel;

  public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout leftLayout, LinearLayout rightLayout,
      FrameLayout frameContainer, RecyclerView firstList, RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.frameContainer = frameContainer;
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
