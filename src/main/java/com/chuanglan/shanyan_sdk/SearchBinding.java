/*
 * Abstract base for a search bar binding that holds the cancel text, the search layout, the search
 * input, the hint text and a bindable RejudgeViewModel field. A generated subclass maps the views
 * and passes them to this constructor, which stores them in final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView hintText;

  @Bindable
  public RejudgeViewModel searchViewModel;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, LinearLayout searchLayout, EditText searchInput, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.hintText = hintText;
  }
}
