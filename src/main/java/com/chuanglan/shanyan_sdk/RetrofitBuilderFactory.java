/*
 * Dagger factory for the Retrofit.Builder binding: each get() takes an OkHttpClient and a Gson
 * from their providers and passes both to ProviderModule.provideRetrofitBuilder. The scope
 * metadata marks the binding as a singleton, so reuse of one builder is left to the component's
 * scoping and not to this class.
 */
package com.chuanglan.shanyan_sdk;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final ProviderModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public RetrofitBuilderFactory(ProviderModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Both providers are asked on every call, client first and then Gson, and the module's result
    // goes through Preconditions.checkProvides before it is returned.
    return Preconditions.checkProvides(
        module.provideRetrofitBuilder(clientProvider.get(), gsonProvider.get()));
  }

  public static RetrofitBuilderFactory create(ProviderModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitBuilderFactory(module, clientProvider, gsonProvider);
  }
}
