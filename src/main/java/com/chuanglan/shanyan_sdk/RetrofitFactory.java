/*
 * Factory that builds Retrofit instances for dependency injection. get pulls a fresh OkHttpClient
 * and Retrofit.Builder from the two providers and passes them to the module's provideYjRetrofit
 * through provideRetrofit. create and the constructor only store the module and providers. The
 * class keeps no built instance, so each get call builds a new Retrofit.
 */
package com.chuanglan.shanyan_sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("com.example.commonlibrary.dagger.scope.PerApplication")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit.Builder> builderProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are queried on every call, not once at construction.
    return provideRetrofit(module, okHttpClientProvider.get(), builderProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, builderProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder builder) {
    // The module's result passes through Preconditions.checkProvides before it is returned.
    return Preconditions.checkProvides(instance.provideYjRetrofit(okHttpClient, builder));
  }
}
