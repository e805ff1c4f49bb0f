/*
 * Abstract data-binding class for a layout holding a ViewPager and a MagicIndicator. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * keeps the two views; mViewModel is the bindable layout variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicTabsBinding extends ViewDataBinding {

  @Bindable public ItemViewModel4 mViewModel;

  @NonNull public final ViewPager viewPager;

  @NonNull public final MagicIndicator magicIndicator;

  public MagicTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }
}
