/*
 * Abstract binding base for an auction detail screen. It holds six views and a @Bindable
 * AuctionDetailViewModel, and leaves variable handling and view updates to subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.offlineLiveauction.details.AuctionDetailViewModel;

public abstract class OfflineAuctionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bidAmount;

  @NonNull
  public final TextView bidAmountText;

  @NonNull
  public final LinearLayout bidLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public AuctionDetailViewModel mDetails;

  /**
   * After the base constructor takes the component, the root and the count of observed local
   * fields, stores the views passed by the subclass.
   */
  public OfflineAuctionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bidAmount, TextView bidAmountText, LinearLayout bidLayout, TextView countText,
      RecyclerView recordList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidAmount = bidAmount;
    this.bidAmountText = bidAmountText;
    this.bidLayout = bidLayout;
    this.countText = countText;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }
}
