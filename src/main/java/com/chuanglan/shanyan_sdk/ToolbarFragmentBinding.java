/*
 * Abstract binding that holds six views of a toolbar layout as final fields: an AppBarLayout, a
 * FrameLayout container, a FragmentContainerView, a CusImageView, a LinearLayout content area and
 * an ImageView icon. It also holds a bindable MarketStallViewModel. It has no binding logic of its
 * own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norvonor.widget.CusImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CusImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @Bindable
  public MarketStallViewModel viewModel;

  /**
   * Each view is stored as passed. _localFieldCount goes to ViewDataBinding as the count of
   * observable fields a subclass tracks.
   */
  public ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, FragmentContainerView fragmentContainer,
      CusImageView imageView, LinearLayout contentLayout, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
  }
}
