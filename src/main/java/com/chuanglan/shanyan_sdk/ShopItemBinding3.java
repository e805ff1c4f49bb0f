/*
 * Abstract data binding for a shop staff row with a name TextView, a container LinearLayout and a
 * bindable ShopStaffViewModel in mShopInfo. No setter for mShopInfo is declared here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.auction.shop.ShopStaffViewModel;

public abstract class ShopItemBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public ShopStaffViewModel mShopInfo;

  public ShopItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.container = container;
  }
}
