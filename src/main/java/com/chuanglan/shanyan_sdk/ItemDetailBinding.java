/*
 * Abstract data-binding holder that exposes six views of an item layout, plus a bindable
 * BuyBookViewModel that a subclass writes into those views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CusImageView avatar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Starts out null; nothing here assigns it.
   */
  @Bindable
  public BuyBookViewModel itemViewModel;

  /**
   * The views arrive in a different order from the field declarations, title first and price last,
   * so a caller must follow this parameter order rather than the field order.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, CusImageView avatar, TextView subtitleText,
      TextView timeText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.avatar = avatar;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.priceText = priceText;
  }
}
