package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.home.AutoPlayerView;

/**
 * Holds the views of an auction list item plus its bean. Applying the bean to the views is not
 * done in this abstract class.
 */
public abstract class AuctionListItemBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final ShapeText tagButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ShapeText actionButton;

  @NonNull
  public final ShapeText followButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final AutoPlayerView previewPlayer;

  @Bindable
  public AuctionListBean auctionListBean;

  /**
   * Only stores the views it is given, and every view must be non-null. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  public AuctionListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContainer, ImageView coverImage, ConstraintLayout leftPanel,
      ConstraintLayout rightPanel, ImageView statusIcon, View divider, LinearLayout tagContainer,
      ShapeText tagButton, TextView titleText, TextView subtitleText, TextView priceText,
      ShapeText actionButton, ShapeText followButton, TextView timeText, TextView countText,
      TextView stateText, AutoPlayerView previewPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.coverImage = coverImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.statusIcon = statusIcon;
    this.divider = divider;
    this.tagContainer = tagContainer;
    this.tagButton = tagButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.actionButton = actionButton;
    this.followButton = followButton;
    this.timeText = timeText;
    this.countText = countText;
    this.stateText = stateText;
    this.previewPlayer = previewPlayer;
  }
}
