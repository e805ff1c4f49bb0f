/*
 * Abstract data-binding base for a layout with two CusImageView references, a title TextView, a
 * LinearLayout container and one bindable AuctionMeetingList.Bean. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the four views in
 * final fields that never change after construction.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;

public abstract class AuctionMeetingBinding2 extends ViewDataBinding {
  @NonNull
  public final CusImageView firstImage;
  @NonNull
  public final CusImageView secondImage;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final LinearLayout container;
  @Bindable
  public AuctionMeetingList.Bean meetingBean;

  public AuctionMeetingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CusImageView firstImage, CusImageView secondImage, TextView titleView,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleView = titleView;
    this.container = container;
  }
}
