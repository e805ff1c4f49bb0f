/*
 * Abstract data-binding holder for an auction list item. It keeps references to the item's image,
 * two constraint sections, a second image, title and price texts and an AutoPlayerView, plus the
 * bound AuctionListBean. The constructor hands the binding component, root and local field count
 * to ViewDataBinding and stores each view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.home.AutoPlayerView;

public abstract class AuctionItemBinding16 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ImageView imageDouble;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final AutoPlayerView bannerView;

  @Bindable
  public AuctionListBean mAuction;

  public AuctionItemBinding16(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
      ImageView imageDouble, TextView textTitle, TextView textPrice,
      AutoPlayerView bannerView) {
    // The super call passes its three arguments on unchanged. Beyond the view references and
    // mAuction, this class holds no state.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.imageDouble = imageDouble;
    this.textTitle = textTitle;
    this.textPrice = textPrice;
    this.bannerView = bannerView;
  }
}
