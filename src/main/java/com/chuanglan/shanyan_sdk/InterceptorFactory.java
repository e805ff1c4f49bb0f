/*
 * Dagger factory that builds the OkHttp Interceptor by passing an OkHttpGlobalHandler from its
 * provider to the module's provideLoggingInterceptor. get() itself keeps nothing, so each call
 * asks the handler provider again and calls the module again.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.net.OkHttpGlobalHandler;

import okhttp3.Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InterceptorFactory implements Factory<Interceptor> {
  public final ProviderModule module;

  public final Provider<OkHttpGlobalHandler> handlerProvider;

  public InterceptorFactory(ProviderModule module, Provider<OkHttpGlobalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Interceptor get() {
    // The handler is fetched at call time, not at construction, so the provider is only resolved
    // when an interceptor is asked for.
    return Preconditions.checkProvides(module.provideLoggingInterceptor(handlerProvider.get()));
  }

  public static InterceptorFactory create(ProviderModule module,
      Provider<OkHttpGlobalHandler> handlerProvider) {
    return new InterceptorFactory(module, handlerProvider);
  }
}
