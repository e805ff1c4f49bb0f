/*
 * Abstract data-binding base for a card layout with a CardView, a title TextView and a subtitle
 * TextView, bound to one MeetingInfo variable. Its constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then stores the three views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.porcelain.MeetingInfo;

public abstract class MeetingInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @Bindable
  public MeetingInfo meeting;

  public MeetingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
