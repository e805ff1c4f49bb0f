/*
 * Abstract view holder with one image view and a bindable item slot of type LiveHongbaoOpenRcBean;
 * it binds nothing itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.LiveHongbaoOpenRcBean;

public abstract class LiveHongbaoOpenBinding extends ViewDataBinding {
  /**
   * Left null by the constructor, which sets only the image view.
   */
  @Bindable
  public LiveHongbaoOpenRcBean mItem;

  @NonNull
  public final ImageView imageView;

  public LiveHongbaoOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
