/*
 * Data-binding base class exposing the views of an information panel: two column layouts, a
 * CusImageView, three ShapeText controls and ten text views. Each reference is final and non-null,
 * and is assigned in the constructor after the binding component, root view and local field count
 * go to ViewDataBinding. It declares no bindable variable, so callers set the views directly.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;

public abstract class InfoPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CusImageView imageView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ShapeText actionButton;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ShapeText tagButton;

  @NonNull
  public final ShapeText badgeButton;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView footerView;

  /**
   * The arguments after _localFieldCount map one-to-one onto the fields in declaration order;
   * swapping two TextView arguments still compiles but wires the wrong views.
   */
  public InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView titleView, CusImageView imageView,
      TextView priceView, TextView timeView, TextView statusView, ShapeText actionButton,
      TextView countView, TextView nameView, TextView labelView, ShapeText tagButton,
      ShapeText badgeButton, TextView noteView, TextView detailView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleView = titleView;
    this.imageView = imageView;
    this.priceView = priceView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.actionButton = actionButton;
    this.countView = countView;
    this.nameView = nameView;
    this.labelView = labelView;
    this.tagButton = tagButton;
    this.badgeButton = badgeButton;
    this.noteView = noteView;
    this.detailView = detailView;
    this.footerView = footerView;
  }
}
