/*
 * Dagger factory for the OkHttpGlobalHandler, marked for Singleton scope. It has no dependencies
 * beyond ProviderModule, and each get() returns the module's provideOkHttpGlobalHandler result
 * after checkProvides.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.net.OkHttpGlobalHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpGlobalHandlerFactory implements Factory<OkHttpGlobalHandler> {
  public final ProviderModule module;

  public OkHttpGlobalHandlerFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public OkHttpGlobalHandler get() {
    return Preconditions.checkProvides(module.provideOkHttpGlobalHandler());
  }

  public static OkHttpGlobalHandlerFactory create(ProviderModule module) {
    return new OkHttpGlobalHandlerFactory(module);
  }
}
