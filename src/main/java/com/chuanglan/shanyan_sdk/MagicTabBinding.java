/*
 * Abstract binding that holds four views of a tab layout as final fields: a RelativeLayout root, a
 * ViewPager, a MagicIndicator and a title TextView. The constructor stores them as passed and
 * forwards _localFieldCount to ViewDataBinding. The bindable viewModel field is typed as
 * ActivityHost.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView titleView;

  /**
   * viewModel is typed as ActivityHost, so any subtype can be bound.
   */
  @Bindable
  public ActivityHost viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass registers.
   */
  public MagicTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ViewPager viewPager, MagicIndicator magicIndicator,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
  }
}
