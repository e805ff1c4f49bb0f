/*
 * Abstract binding that holds the views of a video detail layout together with a bindable
 * UGCDetailVM. The constructor only stores what it is given. timeText, timeBar, controlView and
 * playerView are first passed to UgcDetailVideoBaseBinding's constructor and then stored again in
 * this class's own fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.norvonor.widget.StrechView;
import com.zentarex.yj.circle.detail.UGCDetailVM;
import com.zentarex.yj.widget.exoplayer.ExoControlView;
import androidx.media3.ui.DefaultTimeBar;

public abstract class UgcDetailVideoBinding extends UgcDetailVideoBaseBinding {
  /**
   * Fields marked Nullable, as here and in commentLayout, innerBinding and stretchView, may hold
   * null, so callers check before use.
   */
  @Nullable
  public final LinearLayout bottomLayout;

  @Nullable
  public final LinearLayout commentLayout;

  @NonNull
  public final ExoControlView controlView;

  @Nullable
  public final BaseUgcDetailBinding innerBinding;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView titleText;

  @Nullable
  public final StrechView stretchView;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Neither final nor set by the constructor, so it stays null until something assigns it.
   */
  @Bindable
  public UGCDetailVM viewModel;

  public UgcDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, FrameLayout videoContainer, LinearLayout tagLayout,
      TextView titleText, ImageView playIcon, TextView timeText,
      BaseUgcDetailBinding innerBinding, LinearLayout commentLayout, StrechView stretchView,
      DefaultTimeBar timeBar, ExoControlView controlView, PlayerView playerView) {
    // The base class receives only the four playback views, in an order that differs from this
    // constructor's parameter list.
    super(_bindingComponent, _root, _localFieldCount, timeText, timeBar, controlView, playerView);
    this.bottomLayout = bottomLayout;
    this.videoContainer = videoContainer;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.playIcon = playIcon;
    this.timeText = timeText;
    this.innerBinding = innerBinding;
    this.commentLayout = commentLayout;
    this.stretchView = stretchView;
    this.timeBar = timeBar;
    this.controlView = controlView;
    this.playerView = playerView;
  }
}
