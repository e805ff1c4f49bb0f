/*
 * Abstract data binding for a layout with five radio buttons and a RecyclerView, plus a bindable
 * ReportsDetailViewModel for the layout's expressions. A subclass supplies the views through the
 * constructor and sets viewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioListBinding extends ViewDataBinding {
  @Bindable
  public ReportsDetailViewModel viewModel;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton radioFourth;

  @NonNull
  public final RadioButton radioFifth;

  public RadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird,
      RecyclerView recyclerView, RadioButton radioFourth, RadioButton radioFifth) {
    // Root view and field count go to ViewDataBinding. The five radio buttons and the list are
    // stored as final fields, in the same order the constructor receives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.recyclerView = recyclerView;
    this.radioFourth = radioFourth;
    this.radioFifth = radioFifth;
  }
}
