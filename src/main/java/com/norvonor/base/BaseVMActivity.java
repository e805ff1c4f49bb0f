/*
 * Base activity that ties a data-binding layout to a view model during onCreate and hands most
 * page operations to FragmentHelper. onCreate runs in a fixed order: register with the
 * application, set system UI flags, call initBase, inflate the layout when getLayout is non-zero,
 * create the model, attach observers, put the model into the layout, set up an optional toolbar,
 * call the model's onStart on first creation only, and finally call onPageCreate. Activity results
 * go on to the model, and onPageDestroy runs before the framework's onDestroy.
 */
package com.norvonor.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norvonor.R;
import com.chuanglan.shanyan_sdk.ActivityHost;
import com.chuanglan.shanyan_sdk.ViewModelActionBinder;
import com.chuanglan.shanyan_sdk.BaseModuleBR;
import com.chuanglan.shanyan_sdk.FragmentHelper;
import com.chuanglan.shanyan_sdk.AdapterItems;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** 抽象的Activity，用于建立与{@link ViewModel}的关联关系 */
public abstract class BaseVMActivity<T extends ActivityHost, V extends ViewDataBinding>
    extends AppCompatActivity implements BaseInterface<T> {

  /** 获取ViewModel实例. */
  protected T mVM;

  /**
   * Binding for the layout from getLayout; it stays null when getLayout returns 0, so code that
   * uses it must handle that case.
   */
  protected V mView;

  /**
   * 获取Databinding的对象.
   *
   * @return 泛型对象
   */
  @SuppressWarnings("unchecked")
  public <B extends ViewDataBinding> B getBinding() {
    // Reads the binding from the first child of the content frame instead of returning mView; the
    // caller picks B, and the unchecked cast means a wrong type fails where the result is
    // assigned.
    ViewGroup vg = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
    return (B) DataBindingUtil.findBinding(vg.getChildAt(0));
  }

  @Override
  public T createViewModel(ViewModelStoreOwner owner) {
    // Delegates to FragmentHelper with this activity and the given owner, then casts the result to
    // T without a check.
    return (T) FragmentHelper.createViewModel(this, owner);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseApplication.getInstance().onActivityCreated(this);
    // API 23 and above get 0x3400 and older versions get 0x1400; the two values differ only in bit
    // 0x2000, the bit that setWhiteStatusBar later clears.
    int vision = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 0x3400 : 0x1400;
    getWindow().getDecorView().setSystemUiVisibility(vision);
    // initBase runs before the layout is inflated and before the model is created.
    initBase();
    // A layout id of 0 skips inflation, which leaves mView null and also skips the setVariable
    // step below.
    if (getLayout() != 0) {
      mView = DataBindingUtil.setContentView(this, getLayout());
      // The lifecycle owner lets LiveData used in the layout expressions update the views while
      // this activity is active.
      mView.setLifecycleOwner(this);
    }
    // 获取ViewModel
    mVM = (T) createViewModel(this);
    // 设置监听
    setVMObservers();
    // An AdapterItems model, as used by EmptyVMActivity, is never put into the layout.
    if (mVM != null && mView != null && mVM.getClass() != AdapterItems.class) {
      // 设置数据绑定
      mView.setVariable(BaseModuleBR.c, mVM);
    }
    // The toolbar is optional; when the layout has one, it becomes the action bar with its
    // built-in title hidden, and setTitle writes to tv_title instead.
    Toolbar toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
      }
    }
    // Activity重新启动不再调用onStart
    if (savedInstanceState == null) {
      mVM.onStart(getIntent());
    }
    // onPageCreate runs last, after binding, observers and onStart, so subclasses get a fully
    // wired page.
    onPageCreate(savedInstanceState);
  }

  public T getViewModel() {
    return mVM;
  }

  /**
   * Converts the dimension to whole pixels by truncation, so 10.6px becomes 10.
   */
  public int getDimen(@DimenRes int id) {
    return getResources().getDimensionPixelOffset(id);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // The superclass handles the result first; the model gets it only if one was created.
    super.onActivityResult(requestCode, resultCode, data);
    if (mVM != null) {
      mVM.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy() {
    // Release code in onPageDestroy runs before super.onDestroy, while the activity has not yet
    // been torn down.
    onPageDestroy();
    super.onDestroy();
  }

  @Override
  @SensorsDataInstrumented
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home acts as back; every item, home or not, is reported to analytics and returned as
    // handled.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    SensorsDataAutoTrackHelper.trackMenuItem(this, item);
    return true;
  }

  @Override
  public boolean isRegisterEventBus() {
    // This method and the other page helpers below pass this activity to FragmentHelper, which
    // does the actual work.
    return FragmentHelper.isRegisterEventBus(this);
  }

  @Override
  public void initBase() {
    FragmentHelper.initBase(this);
  }

  @Override
  public void setTitle(CharSequence title) {
    // Sends the title to a tv_title view in the layout instead of the framework title; when there
    // is no such view, nothing happens.
    TextView tv_title = findViewById(R.id.tv_title);
    if (tv_title != null) {
      tv_title.setText(title);
    }
  }

  @Override
  public void setVMObservers() {
    // Binds the model's actions to this activity; onCreate calls it just after the model is
    // created, and it does nothing when the model is null.
    if (mVM != null) {
      new ViewModelActionBinder(this).bind(mVM);
    }
  }

  @Override
  public void onPageDestroy() {
    FragmentHelper.onPageDestroy(this);
  }

  @Override
  public ViewModelProvider.Factory provideViewModelFactory() {
    return FragmentHelper.provideViewModelFactory(this);
  }

  @Override
  public int showErrorPage(View layout) {
    return FragmentHelper.showErrorPage(this, layout);
  }

  @Override
  public void removeErrorPage(View layout, int errPageId) {
    FragmentHelper.removeErrorPage(this, layout, errPageId);
  }

  @Override
  public void hideView(View... views) {
    FragmentHelper.hideView(this, views);
  }

  @Override
  public void showView(View... views) {
    FragmentHelper.showView(this, views);
  }

  /** 状态栏使用白色文字图标 */
  public void setWhiteStatusBar() {
    // On versions below API 23 the call changes nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int vision = getWindow().getDecorView().getSystemUiVisibility();
      // Clears only bit 0x2000 and keeps the other flags; for example 0x3400 set in onCreate
      // becomes 0x1400.
      vision &= ~0x2000;
      getWindow().getDecorView().setSystemUiVisibility(vision);
    }
  }

  @Override
  public void setViewVisible(View view, boolean visible) {
    FragmentHelper.setViewVisible(this, view, visible);
  }
}
