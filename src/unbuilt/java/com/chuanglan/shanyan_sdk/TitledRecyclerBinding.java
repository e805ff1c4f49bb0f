/*
 * Abstract holder for a title text view and a RecyclerView, with a bindable SectionViewModel slot;
 * it fills no content itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledRecyclerBinding extends ViewDataBinding {
  /**
   * Null until assigned; the constructor sets only the two final view fields.
   */
  @Bindable
  public SectionViewModel mViewModel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView listView;

  public TitledRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.listView = listView;
  }
}
