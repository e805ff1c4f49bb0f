/*
 * Abstract data binding for a camera preview layout that holds an image view, a controls row, an
 * overlay frame and a PreviewView, plus a bindable MediaPickerViewModel. A subclass passes in the
 * views and binds mViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
  @Bindable
  public MediaPickerViewModel mViewModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final PreviewView previewView;

  public CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout controlsLayout, FrameLayout overlayFrame,
      PreviewView previewView) {
    // The base ViewDataBinding gets the root view and local field count, and the four typed views
    // are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.controlsLayout = controlsLayout;
    this.overlayFrame = overlayFrame;
    this.previewView = previewView;
  }
}
