/*
 * Abstract binding base for an order list row. It holds the row's views as final fields and an
 * OrderListBean as the bindable item. Subclasses locate the views and pass them to the
 * constructor. The constructor hands the component, root and local field count to ViewDataBinding
 * before storing the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.OrderListBean;

public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final RelativeLayout goodsLayout;

  @NonNull
  public final CusImageView goodsImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TagTextView tagText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View footerView;

  @Bindable
  public OrderListBean item;

  public OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, RelativeLayout goodsLayout, CusImageView goodsImage, ImageView statusIcon,
      TextView nameText, TagTextView tagText, TextView priceText, RelativeLayout contentLayout,
      View footerView) {
    // The super call must come first, as Java requires, and the views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.goodsLayout = goodsLayout;
    this.goodsImage = goodsImage;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.tagText = tagText;
    this.priceText = priceText;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
  }
}
