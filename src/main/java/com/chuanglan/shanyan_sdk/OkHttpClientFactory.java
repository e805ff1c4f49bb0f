/*
 * Dagger factory that builds an OkHttpClient by handing a builder from the injected provider to
 * ProviderModule.provideOkHttpClient. The static create and provideOkHttpClient helpers let
 * callers build the factory or call the module directly without an instance.
 */
package com.chuanglan.shanyan_sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final ProviderModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpClientFactory(ProviderModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: every get() pulls a new builder and calls the module again.
    return provideOkHttpClient(module, builderProvider.get());
  }

  public static OkHttpClientFactory create(ProviderModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideOkHttpClient(ProviderModule instance,
      OkHttpClient.Builder builder) {
    return Preconditions.checkProvides(instance.provideOkHttpClient(builder));
  }
}
