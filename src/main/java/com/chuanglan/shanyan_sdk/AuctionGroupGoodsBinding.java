/*
 * Holds the views of a goods list item for data binding: final references to the root layout,
 * cover and badge images, title, tag and price views, plus a bindable goods bean that a concrete
 * subclass renders into them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;

public abstract class AuctionGroupGoodsBinding extends ViewDataBinding {
   @NonNull
   public final ImageView badgeImage;
   @NonNull
   public final ImageView coverImage;
   @Bindable
   public AuctionGroupGoodsListBean goodsBean;
   @NonNull
   public final TextView priceText;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TagTextView tagView;
   @NonNull
   public final TextView titleText;

   /**
    * Hands the binding component, root and observed-field count to ViewDataBinding, then stores
    * each view; the parameters come in layout order, not field order, so callers must match this
    * signature exactly.
    */
   public AuctionGroupGoodsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView coverImage, ImageView badgeImage, TextView titleText, TagTextView tagView, TextView priceText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.coverImage = coverImage;
      this.badgeImage = badgeImage;
      this.titleText = titleText;
      this.tagView = tagView;
      this.priceText = priceText;
   }
}
