/*
 * Abstract binding base that keeps two views, a CusImageView and a ShapeText, as final fields.
 * Subclasses pass both views in through the constructor and also get a bindable ItemViewModel4
 * slot to bind from.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  @NonNull
  public final CusImageView imageView;

  @NonNull
  public final ShapeText shapeText;

  @Bindable
  public ItemViewModel4 mViewModel;

  public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, CusImageView imageView,
      ShapeText shapeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeText = shapeText;
  }
}
