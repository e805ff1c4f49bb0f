/*
 * Abstract binding base that holds a logo ImageView and a FragmentContainerView from its layout,
 * plus a bindable mViewModel field. Subclasses pass in the views they find, and the root and local
 * field count go on to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @Bindable
  public DataViewModel mViewModel;

  public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.fragmentContainer = fragmentContainer;
  }
}
