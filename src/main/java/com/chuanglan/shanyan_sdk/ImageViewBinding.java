/*
 * Abstract data-binding base that holds a single ImageView and exposes a bindable
 * UserDetailViewModel named viewModel for the layout binding built on it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.usercenter.UserDetailViewModel;

public abstract class ImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @Bindable
  public UserDetailViewModel viewModel;

  public ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
  }

}
