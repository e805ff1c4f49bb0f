/*
 * Dagger factory for the OkHttpClient, marked with the per-application scope. Each get() pulls a
 * builder, a cache directory and the ForwardingInterceptor from their providers, in that order,
 * and passes them to NetworkModule.provideYjOkHttpClient. The result goes through checkProvides
 * before it is returned.
 */
package com.chuanglan.shanyan_sdk;

import java.io.File;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.example.commonlibrary.dagger.scope.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientModuleFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  /**
   * The providers are queried on every get(), so each call uses whatever their bindings yield at
   * that moment.
   */
  public final Provider<OkHttpClient.Builder> builderProvider;

  public final Provider<File> cacheFileProvider;

  public final Provider<ForwardingInterceptor> loggerProvider;

  public OkHttpClientModuleFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider, Provider<File> cacheFileProvider,
      Provider<ForwardingInterceptor> loggerProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.cacheFileProvider = cacheFileProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkProvides(module.provideYjOkHttpClient(builderProvider.get(),
        cacheFileProvider.get(), loggerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, taking the module and the three
   * providers in the same order.
   */
  public static OkHttpClientModuleFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider, Provider<File> cacheFileProvider,
      Provider<ForwardingInterceptor> loggerProvider) {
    return new OkHttpClientModuleFactory(module, builderProvider, cacheFileProvider, loggerProvider);
  }
}
