/*
 * Abstract data binding for an auction item row that holds a ShapeText, a container LinearLayout,
 * a CusImageView and a bindable AuctionBean.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.AuctionBean;

public abstract class AuctionItemBinding14 extends ViewDataBinding {
  @NonNull
  public final ShapeText nameText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CusImageView imageView;

  @Bindable
  public AuctionBean mAuctionBean;

  /**
   * Each view arrives already looked up and is stored in a final field, so it stays fixed for the
   * life of the binding.
   */
  public AuctionItemBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeText nameText, LinearLayout container, CusImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.container = container;
    this.imageView = imageView;
  }

  /**
   * Subclasses implement this. A null bean is allowed.
   */
  public abstract void setAuctionBean(@Nullable AuctionBean auctionBean);
}
