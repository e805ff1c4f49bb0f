/*
 * A data-binding base for a layout that combines a ShapeText, a MagicIndicator tab strip and a
 * ViewPager, with a bindable PlaceholderViewModel for the layout's expressions.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.ShapeText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding4 extends ViewDataBinding {
  @NonNull
  public final ShapeText shapeText;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public PlaceholderViewModel mViewModel;

  /**
   * Passes the binding component, the root view and the count of observed fields to
   * ViewDataBinding, then keeps the three views as fields.
   */
  public IndicatorPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeText shapeText, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeText = shapeText;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
