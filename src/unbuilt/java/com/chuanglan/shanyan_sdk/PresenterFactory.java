/*
 * Dagger factory for an ApplyExpertPresenter. get() takes an AccountModel from its provider and
 * passes it, with the stored module, to provide, which calls the module's providePresenter and
 * returns the result through ProvidesChecks.checkProvides.
 */
package com.chuanglan.shanyan_sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresenterFactory implements Factory<ApplyExpertPresenter> {
  private final ExpertActivityModule module;

  private final Provider<AccountModel> accountModelProvider;

  public PresenterFactory(ExpertActivityModule module,
      Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
  }

  public static ApplyExpertPresenter provide(ExpertActivityModule expertActivityModule,
      AccountModel accountModel) {
    return ProvidesChecks.checkProvides(expertActivityModule.providePresenter(accountModel));
  }

  @Override
  public ApplyExpertPresenter get() {
    return provide(this.module, this.accountModelProvider.get());
  }

}
