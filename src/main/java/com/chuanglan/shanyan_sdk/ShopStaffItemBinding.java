/*
 * Abstract data binding base for a shop staff row. It holds five views and a bindable ShopStaff
 * field that starts null. The constructor passes the binding component, root and local field count
 * to ViewDataBinding, then stores the views the subclass found.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.shop.ShopStaff;

public abstract class ShopStaffItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view;

  @NonNull
  public final CusImageView cusImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until a subclass assigns it.
   */
  @Bindable
  public ShopStaff mStaff;

  public ShopStaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View view, CusImageView cusImage, TextView nameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.view = view;
    this.cusImage = cusImage;
    this.nameText = nameText;
    this.titleText = titleText;
  }
}
