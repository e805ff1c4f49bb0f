/*
 * Abstract data binding for a list item. It holds the item's ImageView and a bindable
 * FreezeListBean variable. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.FreezeListBean;

public abstract class FreezeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public FreezeListBean freezeList;

  public FreezeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
