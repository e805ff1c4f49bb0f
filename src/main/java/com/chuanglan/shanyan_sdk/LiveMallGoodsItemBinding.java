/*
 * Declares an abstract binding for a goods item layout. It holds the image, name and action-button
 * views handed in by a concrete subclass, plus bindable goods and viewModel variables that the
 * subclass fills. The local field count it passes on tells the base class how many observable
 * slots the subclass will track.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.mall.LiveMallViewModel;
import com.zentarex.yj.mall.bean.LiveMallGoods;

public abstract class LiveMallGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final CusImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ShapeText actionButton;

  @Bindable
  public LiveMallGoods goods;

  @Bindable
  public LiveMallViewModel viewModel;

  public LiveMallGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusImageView imageView, TextView nameView, ShapeText actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.actionButton = actionButton;
  }
}
