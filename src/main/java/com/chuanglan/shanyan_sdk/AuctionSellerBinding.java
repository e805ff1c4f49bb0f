/*
 * Abstract data-binding base for an auction seller layout: a subclass constructor hands in every
 * view reference, which is kept in a public final field. Three bindable variables hold the seller,
 * the detail view model and the auction. Only the seller has a declared setter, which is abstract
 * here, so writing that variable and refreshing the views is left to the concrete subclass.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TimerText;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

public abstract class AuctionSellerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CusImageView imageLeft;

  @NonNull
  public final CusImageView imageRight;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView bidRecycler;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final ViewStubProxy stubTop;

  @NonNull
  public final ViewStubProxy stubBottom;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TimerText countdownTimer;

  /**
   * Read back by getSellerInfo; this class never assigns it, so its value depends entirely on the
   * subclass setter.
   */
  @Bindable
  public SellerInfoBean mSellerInfo;

  /**
   * Marked bindable but has no setter or getter in this class; any assignment happens outside this
   * base.
   */
  @Bindable
  public AuctionDetailViewModel mDetailViewModel;

  /**
   * Like the view model field, this has no accessor here and stays null unless a subclass or
   * caller assigns it.
   */
  @Bindable
  public AuctionBean mAuction;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the count
   * tells it how many observable fields the subclass will register. The view arguments are stored
   * unchanged and in parameter order.
   */
  public AuctionSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider, TextView titleView, CusImageView imageLeft,
      CusImageView imageRight, ImageView arrowIcon, LinearLayout infoLayout,
      RecyclerView bidRecycler, RecyclerView historyRecycler, ViewStubProxy stubTop,
      ViewStubProxy stubBottom, ConstraintLayout contentLayout, TextView priceText,
      TextView timeText, TimerText countdownTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.titleView = titleView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.arrowIcon = arrowIcon;
    this.infoLayout = infoLayout;
    this.bidRecycler = bidRecycler;
    this.historyRecycler = historyRecycler;
    this.stubTop = stubTop;
    this.stubBottom = stubBottom;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.timeText = timeText;
    this.countdownTimer = countdownTimer;
  }

  /**
   * A subclass must store the value in mSellerInfo for getSellerInfo to return it.
   */
  public abstract void setSellerInfo(@Nullable SellerInfoBean sellerInfo);

  /**
   * Returns whatever was last stored, which is null until a subclass setter has run.
   */
  @Nullable
  public SellerInfoBean getSellerInfo() {
    return mSellerInfo;
  }

}
