/*
 * Data-binding base for a chat order layout. It holds the image and title views handed in by the
 * generated constructor, plus two bindable variables: the order being shown and the chat view
 * model. Subclasses implement the two setters, which push these values into the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.chat.ChatOrder;
import com.zentarex.yj.im.feature.ChatViewModel;

public abstract class ChatOrderBinding extends ViewDataBinding {

  public ChatOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setOrder(@Nullable ChatOrder order);
  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @NonNull
  public final CusImageView imageView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ChatOrder order;

  @Bindable
  public ChatViewModel chatViewModel;
}
