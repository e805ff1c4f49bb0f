/*
 * Keeps final references to six views of one layout (three text views, an icon, a linear content
 * layout and the relative root) so code reaches them directly; the abstract class binds no
 * variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView countView, ImageView iconView,
      LinearLayout contentLayout, RelativeLayout rootLayout) {
    // The base class gets the component, root and observed-field count first; the six view fields
    // are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }
}
