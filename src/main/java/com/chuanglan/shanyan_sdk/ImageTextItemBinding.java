/*
 * Binds an item layout to a bindable ItemViewModel4; the layout holds an adjustable image, a left
 * and a right image and a title. A concrete subclass implements setViewModel to push the model
 * into these views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;

public abstract class ImageTextItemBinding extends ViewDataBinding {

  @NonNull
  public final AdjustImageView adjustImage;

  @Bindable
  public ItemViewModel4 viewModel;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  public ImageTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdjustImageView adjustImage, ImageView leftImage, ImageView rightImage,
      TextView titleText) {
    // The binding component, root view and local field count go straight to ViewDataBinding; the
    // four views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustImage = adjustImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ItemViewModel4 viewModel);
}
