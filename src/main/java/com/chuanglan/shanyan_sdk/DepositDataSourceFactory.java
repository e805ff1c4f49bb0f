/*
 * Dagger factory for DepositData. Each get() takes a fresh AccountModel from its provider and
 * passes it to MyPresenterModule.provideMyPresenter. If that returns null,
 * checkNotNullFromProvides throws instead of handing a null dependency onward.
 */
package com.chuanglan.shanyan_sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositDataSourceFactory implements Factory<DepositData> {
  private final MyPresenterModule module;

  private final Provider<AccountModel> modelProvider;

  public DepositDataSourceFactory(MyPresenterModule module,
      Provider<AccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DepositData get() {
    return provideDepositData(module, modelProvider.get());
  }

  public static DepositData provideDepositData(MyPresenterModule instance, AccountModel model) {
    // The model must also be a DataRepository, or the cast fails before the module is called.
    return Preconditions.checkNotNullFromProvides(instance.provideMyPresenter((DataRepository) model));
  }
}
