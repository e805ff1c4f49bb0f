package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.SysIcon;

/**
 * Abstract binding for one system icon entry: a divider, an icon and a label, driven by mIcon.
 */
public abstract class SysIconBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @Bindable
  public SysIcon icon;

  public SysIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
