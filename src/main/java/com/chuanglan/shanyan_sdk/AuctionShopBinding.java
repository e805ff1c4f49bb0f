/*
 * Abstract data-binding base for a layout with a label text view and a value text view. It holds
 * both views and a bindable shop-staff item that a subclass binds to them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.auction.shop.ShopStaffViewModel;

public abstract class AuctionShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView valueText;
  @Bindable
  public ShopStaffViewModel mShopItem;
  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding, then keeps
   * the two text views the subclass passes in.
   */
  public AuctionShopBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final TextView labelText, final TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
