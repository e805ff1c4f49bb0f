package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.mall.bean.GMarketStall;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MarketStallItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ShapeText bnDetail;
  @NonNull
  public final CusImageView avatarImage;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView sellerNameText;
  @NonNull
  public final TextView prodText;
  @NonNull
  public final TextView fansText;
  @Bindable
  public GMarketStall marketStall;

  public MarketStallItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ShapeText bnDetail, CusImageView avatarImage, RecyclerView recyclerView, TextView sellerNameText, TextView prodText, TextView fansText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnDetail = bnDetail;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.sellerNameText = sellerNameText;
    this.prodText = prodText;
    this.fansText = fansText;
  }
}
