/*
 * Declares an abstract data-binding holder for a live-history list item: four final view
 * references plus a bindable LiveHistoryBean. The constructor passes the binding setup to
 * ViewDataBinding and stores each view as passed; updating views from the bean is left to a
 * concrete subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.LiveHistoryBean;

public abstract class LiveHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public LiveHistoryBean liveHistory;

  public LiveHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, TextView timeText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.priceText = priceText;
  }
}
