/*
 * Holds direct references to the views of one task-card layout (layouts, image, text, list and
 * player views), together with the AuthenticTasksBean the layout displays. A concrete subclass
 * builds it by passing the inflated root and each view to the constructor. The constructor hands
 * the first three arguments to ViewDataBinding and stores each view in its final field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.UnRecyclerView;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.home.AutoPlayerView;

public abstract class AuthenticTasksBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CusImageView leftImage;

  @NonNull
  public final CusImageView rightImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final UnRecyclerView taskList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AutoPlayerView playerView;

  @Bindable
  public AuthenticTasksBean authenticTasks;

  public AuthenticTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView iconImage, LinearLayout contentLayout,
      ConstraintLayout headerLayout, View dividerView, LinearLayout footerLayout,
      View separatorView, CusImageView leftImage, CusImageView rightImage,
      LinearLayout bottomLayout, UnRecyclerView taskList, TextView titleText,
      TextView subtitleText, ConstraintLayout cardLayout, AutoPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.separatorView = separatorView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.bottomLayout = bottomLayout;
    this.taskList = taskList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardLayout = cardLayout;
    this.playerView = playerView;
  }
}
