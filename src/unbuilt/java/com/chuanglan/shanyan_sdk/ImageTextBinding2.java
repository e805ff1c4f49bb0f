/*
 * Abstract data binding base holding an ImageView and a TextView from its layout, supplied by a
 * subclass constructor, plus a bindable ItemViewModel that this class never reads.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.TextView textView;
  @Bindable
  public ItemViewModel viewModel;

  public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount,
      android.widget.ImageView imageView, android.widget.TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

}
