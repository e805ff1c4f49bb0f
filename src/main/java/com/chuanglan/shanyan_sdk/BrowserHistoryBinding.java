/*
 * Abstract data-binding base holding one bindable MyBrowserHistoryBean slot; its constructor
 * passes the binding component, root view and local field count straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.MyBrowserHistoryBean;

public abstract class BrowserHistoryBinding extends ViewDataBinding {
  @Bindable
  public MyBrowserHistoryBean mHistory;

  public BrowserHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
