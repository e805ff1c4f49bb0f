/*
 * Dagger factory that produces an OkHttpClient.Builder from ProviderModule. Each get() pulls a
 * handler and an interceptor from their providers at that moment and passes them to the module's
 * provideOkHttpClientBuilder. The result is returned after it passes through
 * Preconditions.checkProvides. The scope metadata records javax.inject.Singleton as the binding's
 * scope.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.net.OkHttpGlobalHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final ProviderModule module;

  public final Provider<OkHttpGlobalHandler> handlerProvider;

  public final Provider<Interceptor> interceptorProvider;

  public OkHttpBuilderFactory(
      ProviderModule module,
      Provider<OkHttpGlobalHandler> handlerProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module, handlerProvider.get(), interceptorProvider.get());
  }

  public static OkHttpBuilderFactory create(
      ProviderModule module,
      Provider<OkHttpGlobalHandler> handlerProvider,
      Provider<Interceptor> interceptorProvider) {
    return new OkHttpBuilderFactory(module, handlerProvider, interceptorProvider);
  }

  /**
   * Static, so the call can be made without a factory instance; the module method decides how the
   * builder is set up.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(
      ProviderModule instance, OkHttpGlobalHandler handler, Interceptor interceptor) {
    return Preconditions.checkProvides(instance.provideOkHttpClientBuilder(handler, interceptor));
  }
}
