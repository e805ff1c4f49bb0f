/*
 * Abstract data-binding base for a tabbed pager layout. It stores an ImageView, a ViewPager, a
 * LinearLayout container and a MagicIndicator, and exposes one bindable FenXiaoTabViewModel. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding before
 * assigning the four views, which stay fixed afterwards.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.auction.fenxiao.FenXiaoTabViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final MagicIndicator magicIndicator;
  @Bindable
  public FenXiaoTabViewModel viewModel;

  public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ViewPager viewPager, LinearLayout container,
      MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.container = container;
    this.magicIndicator = magicIndicator;
  }
}
