/*
 * Dagger members injector for BaseActivity: injectMembers does nothing, and the presenter is set
 * only by calling the static injectPresenter.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PresenterInjector<T, P extends BasePresenter> implements MembersInjector<BaseActivity<T, P>> {
  @Override
  public void injectMembers(BaseActivity<T, P> instance) {
    // no presenter provider is held, so there is nothing to inject here
  }

  /**
   * Writes straight into BaseActivity.presenter; the annotation names that field for Dagger.
   */
  @InjectedFieldSignature("com.example.commonlibrary.BaseActivity.presenter")
  public static <T, P extends BasePresenter> void injectPresenter(BaseActivity<T, P> instance,
      P presenter) {
    instance.presenter = presenter;
  }
}
