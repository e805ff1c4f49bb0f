/*
 * Abstract data-binding holder for an auction list item layout. It keeps final references to the
 * item's views and a bindable AuctionListBean that the layout reads. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view it is
 * given; it locates no views and binds nothing itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.home.AutoPlayerView;

public abstract class AuctionItemBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ShapeText freeExpressTag;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final ShapeText shareDiscountTag;

  @NonNull
  public final ShapeText couponTag;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView c2cTitleText;

  @NonNull
  public final AutoPlayerView autoPlayerView;

  /**
   * Not assigned in this class; it stays null until a value is set from outside.
   */
  @Bindable
  public AuctionListBean mAuctionItem;

  /**
   * Views are matched by position, so a concrete binding must pass them in exactly this order.
   * Swapping two ImageViews or two ShapeTexts still compiles but stores the wrong view in each
   * field.
   */
  public AuctionItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ConstraintLayout userLayout, CardView cardView,
      ImageView imageThird, LinearLayout contentLayout, LinearLayout footerLayout,
      ShapeText freeExpressTag, TextView goodsNameText, ShapeText shareDiscountTag, ShapeText couponTag,
      TextView priceText, TextView c2cTitleText, AutoPlayerView autoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.userLayout = userLayout;
    this.cardView = cardView;
    this.imageThird = imageThird;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.freeExpressTag = freeExpressTag;
    this.goodsNameText = goodsNameText;
    this.shareDiscountTag = shareDiscountTag;
    this.couponTag = couponTag;
    this.priceText = priceText;
    this.c2cTitleText = c2cTitleText;
    this.autoPlayerView = autoPlayerView;
  }
}
