package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of list_dutch_calalog (AuctionCatalogueAdapter): the active background a, the
 * buy b, edit c, shelve d and unshelve e buttons, the goods image f, the seller frame g, the goods
 * name h and the AuctionBean variable i.
 */
public abstract class ListDutchCalalogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;
  @NonNull
  public final android.widget.TextView b;
  @NonNull
  public final android.widget.TextView c;
  @NonNull
  public final android.widget.TextView d;
  @NonNull
  public final android.widget.TextView e;
  @NonNull
  public final com.norvonor.widget.CusImageView f;
  @NonNull
  public final android.widget.LinearLayout g;
  @NonNull
  public final android.widget.TextView h;
  @Bindable
  public com.zentarex.yj.common.bean.AuctionBean i;

  public ListDutchCalalogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.widget.TextView b, android.widget.TextView c, android.widget.TextView d, android.widget.TextView e, com.norvonor.widget.CusImageView f, android.widget.LinearLayout g, android.widget.TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  public abstract void a(@Nullable com.zentarex.yj.common.bean.AuctionBean auction);
}
