/*
 * Abstract data-binding holder for a picture item. It keeps one ImageView and an observable
 * PicBean property that starts null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.PicBean;

public abstract class PicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public PicBean mPic;

  public PicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
