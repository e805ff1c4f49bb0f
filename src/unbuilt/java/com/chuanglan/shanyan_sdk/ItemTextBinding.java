/*
 * Abstract data-binding base for a text item row. It exposes the RelativeLayout root, the title
 * TextView and a bindable TextItemModel that concrete bindings fill in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout rootLayout;
  @NonNull public final TextView titleText;
  @Bindable public TextItemModel mModel;

  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
