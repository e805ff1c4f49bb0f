/*
 * Abstract data-binding base for a layout with a LinearLayout container, a ViewPager and a
 * MagicIndicator, holding the bound DutchDepositViewModel2 in mViewModel for subclasses. The
 * constructor only passes the component, the root and the observable-field count on to
 * ViewDataBinding and stores the three views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.live.dutch.DutchDepositViewModel2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPagerIndicatorBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public DutchDepositViewModel2 mViewModel;

  public ViewPagerIndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ViewPager viewPager, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }
}
