package com.norvonor.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.chuanglan.shanyan_sdk.ActivityHost;

/** Activity or Fragment 和 ViewModel 的基类接口 */
public interface BaseInterface<T extends ActivityHost> {

  /** 设置页面的资源id */
  int getLayout();

  /** 是否注册EventBus事件分发 */
  boolean isRegisterEventBus();

  /** 初始化代码 */
  void initBase();

  /** 创建主界面ViewModel. */
  ActivityHost createViewModel(@NonNull ViewModelStoreOwner owner);

  /** 提供ViewModel工厂接口 */
  ViewModelProvider.Factory provideViewModelFactory();

  /**
   * Returns a dimension resource as a whole pixel offset.
   */
  int getDimen(@DimenRes int id);

  /** 初始化监听ViewModel的Livedata */
  void setVMObservers();

  /**
   * 一些初始化操作
   *
   * @param savedInstanceState 保存的状态
   */
  void onPageCreate(@Nullable Bundle savedInstanceState);

  /** 处理一些资源的释放 */
  void onPageDestroy();

  /** 设置显示错误页面 */
  int showErrorPage(View layout);

  void removeErrorPage(View layout, int errPageId);

  /**
   * Accepts any number of views, including none.
   */
  void hideView(View... views);

  /**
   * Accepts any number of views, including none.
   */
  void showView(View... views);

  /**
   * 设置引用view的显示状态
   *
   * @param view 引用view
   * @param visible 是否显示view
   */
  void setViewVisible(View view, boolean visible);
}
