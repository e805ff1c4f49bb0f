/*
 * An abstract data-binding base for a layout with an app bar, header, stats grid, entry area, tab
 * strip with a MagicIndicator, share and live icons, and a ViewPager. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then keeps each view in a
 * final field. A bindable view-model field is attached separately.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.DecorHeadView;
import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.usercenter.UserCenterViewModel2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class GeneratedBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final GridLayout statsGrid;

  @NonNull
  public final LinearLayout entryLayout;

  @NonNull
  public final DecorHeadView headView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Marked as a data-binding property. This class sets it nowhere, so it stays null until
   * assigned.
   */
  @Bindable
  public UserCenterViewModel2 viewModel;

  /**
   * Each view argument is stored in the final field of the same name. The order of the arguments
   * must match the field list above.
   */
  public GeneratedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout headerLayout, GridLayout statsGrid,
      LinearLayout entryLayout, DecorHeadView headView, LinearLayout tabLayout,
      MagicIndicator magicIndicator, ImageView shareIcon, View divider, ImageView liveIcon,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.statsGrid = statsGrid;
    this.entryLayout = entryLayout;
    this.headView = headView;
    this.tabLayout = tabLayout;
    this.magicIndicator = magicIndicator;
    this.shareIcon = shareIcon;
    this.divider = divider;
    this.liveIcon = liveIcon;
    this.viewPager = viewPager;
  }
}
