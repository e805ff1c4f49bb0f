/*
 * Abstract data-binding base for a layout with a header text, a content LinearLayout, a
 * RecyclerView and two more text views. The constructor only stores the five views it receives.
 * mVm holds a PorcelainFilterDialog and is marked @Bindable as a binding property.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  public PorcelainFilterDialog mVm;

  public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout contentLayout, RecyclerView recyclerView,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
