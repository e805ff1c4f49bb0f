/*
 * Declares an abstract data-binding holder for an auction list item layout: it keeps final
 * references to seventeen views and a bindable AuctionListBean item. The constructor only passes
 * the binding component, root view and local field count to ViewDataBinding, then stores each view
 * argument as given. Binding logic such as executeBindings is left to a concrete subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.home.AutoPlayerView;

public abstract class AuctionListItemBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final ShapeText freeExpressTag;

  @NonNull
  public final TextView cornerTagView;

  @NonNull
  public final TextView leftTimeView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final ShapeText shareDiscountTag;

  @NonNull
  public final ShapeText couponTag;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView userTitleText;

  @NonNull
  public final AutoPlayerView previewPlayer;

  @Bindable
  public AuctionListBean mItem;

  /**
   * Arguments are positional, so a subclass must pass views in exactly this order; several
   * neighbours share a type, such as three TextViews in a row, so a swap would still compile.
   */
  public AuctionListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContainer, ImageView coverImage, ConstraintLayout leftPanel,
      ConstraintLayout rightPanel, ImageView goodsImage, View divider, LinearLayout tagContainer,
      ShapeText freeExpressTag, TextView cornerTagView, TextView leftTimeView, TextView goodsNameView,
      ShapeText shareDiscountTag, ShapeText couponTag, TextView timeText, TextView priceText,
      TextView userTitleText, AutoPlayerView previewPlayer) {
    // The base class sizes its table of observed fields from the local field count, so it must
    // match how many observables the concrete subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.coverImage = coverImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.goodsImage = goodsImage;
    this.divider = divider;
    this.tagContainer = tagContainer;
    this.freeExpressTag = freeExpressTag;
    this.cornerTagView = cornerTagView;
    this.leftTimeView = leftTimeView;
    this.goodsNameView = goodsNameView;
    this.shareDiscountTag = shareDiscountTag;
    this.couponTag = couponTag;
    this.timeText = timeText;
    this.priceText = priceText;
    this.userTitleText = userTitleText;
    this.previewPlayer = previewPlayer;
  }
}
