/*
 * Dagger members injector that fills the presenter field of ApplyExpertActivity by writing the
 * given presenter straight into that field.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.tab1.mvp.applyexpert.ApplyExpertActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ApplyExpertActivity_MembersInjector implements MembersInjector<ApplyExpertActivity> {
  /**
   * The annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.zentarex.yj.tab1.mvp.applyexpert.ApplyExpertActivity.presenter")
  public static void injectPresenter(ApplyExpertActivity instance, ApplyExpertPresenter presenter) {
    instance.presenter = presenter;
  }
}
