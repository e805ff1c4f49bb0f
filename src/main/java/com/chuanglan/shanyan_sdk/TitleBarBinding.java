/*
 * Abstract data-binding base that holds nine header-related views as final references, set once in
 * its constructor. A subclass passes the component, root and local field count through to
 * ViewDataBinding and supplies the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field declaration order, so callers must pass the views
   * in this order. Two views of the same type swapped by mistake would compile but end up in the
   * wrong fields.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout buttonsLayout,
      TextView descriptionText, RelativeLayout topBar, RelativeLayout bottomBar,
      TextView countText, TextView nameText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.buttonsLayout = buttonsLayout;
    this.descriptionText = descriptionText;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.countText = countText;
    this.nameText = nameText;
    this.iconImage = iconImage;
  }
}
