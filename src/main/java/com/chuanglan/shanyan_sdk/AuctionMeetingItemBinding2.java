/*
 * Data binding base for an auction meeting list item. It holds final references to ten views of
 * the item layout and a bindable AuctionMeetingList.Bean field. The constructor receives each view
 * from the concrete subclass and stores it once, so the view fields never change after
 * construction.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;

public abstract class AuctionMeetingItemBinding2 extends ViewDataBinding {
  
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CusImageView coverImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout container;

  /**
   * Bindable variable read by the layout; like any object field it is null until a value is
   * assigned.
   */
  @Bindable
  public AuctionMeetingList.Bean mMeeting;

  public AuctionMeetingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CusImageView coverImage, TextView timeText, ImageView statusIcon,
      CardView cardView, View divider, TextView priceText, TextView countText, TextView dateText,
      LinearLayout container) {
    // The base ViewDataBinding gets the root view and local field count before the view fields are
    // filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.timeText = timeText;
    this.statusIcon = statusIcon;
    this.cardView = cardView;
    this.divider = divider;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.container = container;
  }
}
