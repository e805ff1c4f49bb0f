/*
 * Dagger factory for the Retrofit instance. get pulls a fresh builder from builderProvider, passes
 * it to the module's provideRetrofit, and returns the result after Preconditions.checkProvides.
 * The Singleton scope is only recorded as metadata; get itself caches nothing, so each call asks
 * the module again.
 */
package com.chuanglan.shanyan_sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitFactory2 implements Factory<Retrofit> {
  public final ProviderModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public RetrofitFactory2(ProviderModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, builderProvider.get());
  }

  public static RetrofitFactory2 create(ProviderModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitFactory2(module, builderProvider);
  }

  public static Retrofit provideRetrofit(ProviderModule instance, Retrofit.Builder builder) {
    return Preconditions.checkProvides(instance.provideRetrofit(builder));
  }
}
