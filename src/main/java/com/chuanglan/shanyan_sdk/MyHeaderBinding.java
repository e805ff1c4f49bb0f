/*
 * Abstract binding for a header layout. It holds an XBanner and two CommonBadgeView views as final
 * fields and a bindable MyAuctionHouseViewModel. The constructor stores the views exactly as
 * passed.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.tab4.mvp.my.MyAuctionHouseViewModel;
import com.zentarex.yj.widget.CommonBadgeView;

public abstract class MyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final CommonBadgeView messageBadge;

  @NonNull
  public final CommonBadgeView orderBadge;

  @Bindable
  public MyAuctionHouseViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass tracks.
   */
  public MyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, CommonBadgeView messageBadge, CommonBadgeView orderBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.messageBadge = messageBadge;
    this.orderBadge = orderBadge;
  }
}
