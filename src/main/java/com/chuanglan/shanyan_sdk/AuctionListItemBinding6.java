/*
 * Holds typed references to the views of an auction list row, so callers reach each LinearLayout,
 * TextView, ImageView and ShapeText through a field instead of looking it up. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding, then stores
 * each view argument in the final field of the same name. auctionItem is the only data field the
 * layout binds to.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.AuctionListBean;

public abstract class AuctionListItemBinding6 extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ShapeText primaryButton;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ShapeText secondaryButton;

  @NonNull
  public final ShapeText actionButton;

  @NonNull
  public final TextView statusView;

  @Bindable
  public AuctionListBean auctionItem;

  /**
   * Views must be passed in the order the parameters list them, because each argument is stored in
   * the field of the same name.
   */
  public AuctionListItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, LinearLayout layoutBottom, TextView titleView, ImageView imageView,
      TextView subtitleView, ShapeText primaryButton, TextView priceView, TextView countView,
      TextView timeView, ShapeText secondaryButton, ShapeText actionButton, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.primaryButton = primaryButton;
    this.priceView = priceView;
    this.countView = countView;
    this.timeView = timeView;
    this.secondaryButton = secondaryButton;
    this.actionButton = actionButton;
    this.statusView = statusView;
  }
}
