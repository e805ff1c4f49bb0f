/*
 * Dagger factory that builds a RetrofitHolder: get() pulls a Retrofit from the injected provider
 * and hands it to NetworkModule.provideApiService through the static provideApi, which can also be
 * called directly with a ready Retrofit.
 */
package com.chuanglan.shanyan_sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiServiceFactory implements Factory<RetrofitHolder> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitHolder get() {
    // The module is asked again on every get(); nothing is cached here.
    return provideApi(module, retrofitProvider.get());
  }

  public static RetrofitHolder provideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkProvides(instance.provideApiService(retrofit));
  }
}
