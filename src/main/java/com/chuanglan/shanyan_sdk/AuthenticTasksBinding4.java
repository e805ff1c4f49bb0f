/*
 * Abstract data-binding holder for an authentic-task row. It keeps the cover image, rounded
 * avatar, three text views and the bound AuthenticTasksBean, and passes its first three
 * constructor arguments straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.common.bean.AuthenticTasksBean;

public abstract class AuthenticTasksBinding4 extends ViewDataBinding {
  @NonNull
  public final CusImageView coverImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  /**
   * An observable binding property that stays null until an AuthenticTasksBean is assigned.
   */
  @Bindable
  public AuthenticTasksBean mAuthenticTask;

  public AuthenticTasksBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CusImageView coverImage, RoundedImageView avatarImage, TextView titleText,
      TextView subtitleText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }
}
