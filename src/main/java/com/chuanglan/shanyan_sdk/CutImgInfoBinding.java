/*
 * Abstract data-binding class for a layout with one ImageView and a bindable CutImgInfo variable;
 * the constructor passes the binding arguments to ViewDataBinding and keeps the image view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.search.CutImgInfo;

public abstract class CutImgInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @Bindable
  public CutImgInfo mCutImgInfo;

  public CutImgInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
