package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.common.bean.AuctionListBean;

public abstract class AuctionBannerBinding extends ViewDataBinding {

  @NonNull
  public final XBanner banner;

  @Bindable
  public AuctionListBean auctionList;

  public AuctionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
