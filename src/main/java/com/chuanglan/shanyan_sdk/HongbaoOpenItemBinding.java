/*
 * Abstract data binding for an item. It keeps a CircleImageView avatar reference and a bindable
 * LiveHongbaoOpenRcBean variable. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.LiveHongbaoOpenRcBean;
import com.zentarex.yj.widget.view.CircleImageView;

public abstract class HongbaoOpenItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @Bindable
  public LiveHongbaoOpenRcBean openRcBean;

  public HongbaoOpenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
