/*
 * Data-binding base for an auction row that exposes a container layout, an image view, two text
 * views and a bindable auction item field. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding, then stores each view exactly once.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.AuctionInfoListBean;

public abstract class FallAuctionItemBinding extends ViewDataBinding {
  @Bindable
  public AuctionInfoListBean mItem;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  public FallAuctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imageView, TextView titleView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.titleView = titleView;
    this.descView = descView;
  }
}
