/*
 * Abstract data binding for a shared-goods screen that exposes fourteen views as final fields. The
 * views include text fields, a share CusImageView, a RecyclerView inside a SwipeRefreshLayout and
 * a container LinearLayout. It carries two bindable variables: a SharedGoodsDetail and a
 * ShareDiscountPresenter. Subclasses supply the setter for the goods detail.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.auction.SharedGoodsDetail;

public abstract class SharedGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final CusImageView shareImage;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView noteText;

  /**
   * Set through setGoodsDetail, which subclasses implement.
   */
  @Bindable
  public SharedGoodsDetail mGoodsDetail;

  /**
   * Unlike mGoodsDetail, this variable has no abstract setter declared here.
   */
  @Bindable
  public ShareDiscountPresenter mViewModel;

  /**
   * The views come in already resolved. The first three arguments go straight to ViewDataBinding,
   * and each view is stored unchanged in its final field.
   */
  public SharedGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, LinearLayout container, TextView shopText,
      CusImageView shareImage, TextView stockText, TextView countText, TextView tipText,
      RecyclerView recyclerView, TextView statusText, TextView labelText,
      SwipeRefreshLayout refreshLayout, TextView timeText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.container = container;
    this.shopText = shopText;
    this.shareImage = shareImage;
    this.stockText = stockText;
    this.countText = countText;
    this.tipText = tipText;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.labelText = labelText;
    this.refreshLayout = refreshLayout;
    this.timeText = timeText;
    this.noteText = noteText;
  }

  /**
   * Accepts null.
   */
  public abstract void setGoodsDetail(@Nullable SharedGoodsDetail goodsDetail);
}
