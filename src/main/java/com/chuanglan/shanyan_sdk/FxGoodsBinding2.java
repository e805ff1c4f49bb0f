/*
 * Data-binding base for a chat goods layout. It holds the image, title and price views passed in
 * by the generated constructor. It also holds a bindable goods variable, which subclasses set
 * through setGoods to fill those views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.chat.ChatFxGoods;

public abstract class FxGoodsBinding2 extends ViewDataBinding {

  public FxGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CusImageView imageView, TextView titleView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.imageView = imageView;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  /**
   * Implemented by the generated subclass, which stores the goods and refreshes the image, title
   * and price views.
   */
  public abstract void setGoods(@Nullable ChatFxGoods goods);

  @NonNull
  public final CusImageView imageView;

  @NonNull

  public final TextView priceView;
  @NonNull
  public final TextView titleView;

  @Bindable
  public ChatFxGoods goods;


}
