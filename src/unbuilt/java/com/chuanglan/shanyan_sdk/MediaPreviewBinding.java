/*
 * Abstract data-binding base for a media preview layout: a subclass locates the cover, thumbnail,
 * long-image, indicator and divider views and passes them in, and the constructor stores them in
 * final fields. Only viewModel is bindable and mutable; the view references never change after
 * construction.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MediaPreviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final SubsamplingScaleImageView longImage;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View divider;

  @Bindable
  public MediaViewModel viewModel;

  public MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView thumbnailImage, SubsamplingScaleImageView longImage,
      MagicIndicator indicator, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.thumbnailImage = thumbnailImage;
    this.longImage = longImage;
    this.indicator = indicator;
    this.divider = divider;
  }
}
