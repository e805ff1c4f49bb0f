/*
 * Abstract data-binding base that holds one bindable BannerBean for a layout; its constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.BannerBean;

public abstract class BannerBinding2 extends ViewDataBinding {
  @Bindable
  public BannerBean mBanner;

  public BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
