/*
 * Abstract data-binding base for a browser history list item. It holds five view references handed
 * to its constructor and a bindable MyBrowserHistoryBean, mItem. The constructor first passes the
 * binding component, root view and local field count on to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.MyBrowserHistoryBean;

public abstract class BrowserHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final CusImageView coverImage;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @Bindable
  public MyBrowserHistoryBean mItem;

  /**
   * Views are stored exactly as given; nothing here looks them up.
   */
  public BrowserHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, CusImageView coverImage, TextView timeView, TextView nameView,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.coverImage = coverImage;
    this.timeView = timeView;
    this.nameView = nameView;
    this.statusView = statusView;
  }
}
