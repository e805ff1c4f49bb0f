/*
 * Declares an abstract binding that holds an image view and three text views (title, subtitle,
 * count) with a bindable AuctionItemViewModel. A concrete subclass supplies the views from its
 * layout, along with the number of observable slots the base class should track.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final CusImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @Bindable
  public AuctionItemViewModel viewModel;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusImageView imageView, TextView titleView, TextView subtitleView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }
}
