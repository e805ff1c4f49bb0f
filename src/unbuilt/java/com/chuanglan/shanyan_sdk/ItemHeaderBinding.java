/*
 * Abstract holder for a divider, an icon and a label view, plus a bindable SectionViewModel slot
 * that the constructor leaves unset.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @Bindable
  public SectionViewModel mViewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, TextView label) {
    // Views are assigned after the base constructor and stay fixed; only mViewModel can change.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.label = label;
  }
}
