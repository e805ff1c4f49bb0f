/*
 * Abstract data-binding class that holds a tab item's three LinearLayouts and its title TextView
 * as final fields, plus a bindable ItemViewModel2.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TabItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tabLayout;

  @Bindable
  public ItemViewModel2 viewModel;

  /**
   * Parameters come as tabLayout, contentLayout, footerLayout, titleText, unlike the field
   * declaration order, so callers must pass the views in this order.
   */
  public TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabLayout, LinearLayout contentLayout, LinearLayout footerLayout, TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }
}
