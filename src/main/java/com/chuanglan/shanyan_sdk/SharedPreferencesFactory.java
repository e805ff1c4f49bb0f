/*
 * Dagger factory that supplies the singleton-scoped SharedPreferences by calling
 * ProviderModule.provideSharedPreferences. create wraps a module in a factory, and the static
 * proxy method does the module call so it can run without a factory instance; its result passes
 * through Preconditions.checkProvides.
 */
package com.chuanglan.shanyan_sdk;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  public final ProviderModule module;

  public SharedPreferencesFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Caches nothing itself; every get call reaches the module again.
    return proxyProvideSharedPreferences(module);
  }

  public static SharedPreferencesFactory create(ProviderModule module) {
    return new SharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvideSharedPreferences(ProviderModule instance) {
    return Preconditions.checkProvides(instance.provideSharedPreferences());
  }
}
