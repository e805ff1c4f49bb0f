/*
 * Data binding base for a layout with one image inside a RelativeLayout, plus a bindable
 * ShopInfoViewModel. The constructor stores both views once and passes the root to
 * ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  public ShopInfoViewModel mViewModel;

  public ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }
}
