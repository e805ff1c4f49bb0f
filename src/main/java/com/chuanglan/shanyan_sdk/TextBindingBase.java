/*
 * Abstract data-binding class for a layout with one TextView and one bindable AdapterItems
 * variable named viewModel; the constructor sets the TextView as a final, non-null field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  // Variable
  @Bindable
  public AdapterItems viewModel;
  // views
  @NonNull
  public final TextView textView;

  public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
