/*
 * Abstract data binding for a loading-state layout: a LinearLayout root, content and overlay
 * frames, a progress bar and three text views. A subclass supplies these views, and they stay
 * fixed for the life of the binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final LinearLayout root;

  public LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, FrameLayout contentFrame, FrameLayout overlayFrame,
      ProgressBar progressBar, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    // The untyped _root and the local field count go to the ViewDataBinding base. The typed
    // LinearLayout root and the other views are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.contentFrame = contentFrame;
    this.overlayFrame = overlayFrame;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
