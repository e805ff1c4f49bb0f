/*
 * Abstract data-binding base for a chat goods item layout. It holds the price, image, title and
 * tag views that a generated subclass passes in, plus a bindable ChatGoods variable that the
 * subclass reads when binding. The constructor only stores the views after the ViewDataBinding
 * setup.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.chat.ChatGoods;

public abstract class ChatGoodsBinding4 extends ViewDataBinding {

  @NonNull
  public final ShapeText priceText;
  @NonNull
  public final CusImageView image;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TagTextView tags;
  @Bindable
  public ChatGoods mGoods;

  public ChatGoodsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeText priceText, CusImageView image, TextView titleText, TagTextView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.image = image;
    this.titleText = titleText;
    this.tags = tags;
  }
}
