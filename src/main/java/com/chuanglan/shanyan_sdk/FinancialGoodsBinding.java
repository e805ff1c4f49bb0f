/*
 * Abstract data-binding class for a goods-item layout. It keeps typed references to the layout's
 * views and holds two bindable variables: the goods data and a BuyFinancialDialog that serves as
 * the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo;

public abstract class FinancialGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final CusImageView banner;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout layoutE;

  /**
   * Bindable variables that the layout's binding expressions can read. Unlike the final view
   * fields, they can be reassigned and may be null.
   */
  @Bindable
  public FinancialGoodsInfo mGoodsInfo;

  @Bindable
  public BuyFinancialDialog mViewModel;

  /**
   * Hands the binding component, the root view and the local field count to ViewDataBinding, and
   * stores each view reference as given. The final fields do not change afterwards.
   */
  public FinancialGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView priceText, ImageView iconView, LinearLayout layoutA,
      LinearLayout layoutB, LinearLayout layoutC, LinearLayout layoutD, CusImageView banner,
      TextView descText, LinearLayout layoutE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.iconView = iconView;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.banner = banner;
    this.descText = descText;
    this.layoutE = layoutE;
  }

  /**
   * Abstract, so each concrete subclass defines how the goods data reaches the views. Null is
   * allowed.
   */
  public abstract void setGoodsInfo(@Nullable FinancialGoodsInfo goodsInfo);
}
