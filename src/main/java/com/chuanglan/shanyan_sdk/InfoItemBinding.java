/*
 * Abstract data binding for an info row with an icon ImageView, a title TextView and a bindable
 * InfoItemBean in mInfoItem. No setter for mInfoItem is declared here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.InfoItemBean;

public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @Bindable
  public InfoItemBean mInfoItem;

  public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }
}
