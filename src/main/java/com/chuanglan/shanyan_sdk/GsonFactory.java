/*
 * Dagger factory that supplies a Gson by asking the module. get and the static provideGson both
 * call module.provideGson and pass the result through Preconditions.checkProvides. This class
 * keeps no cached instance, so each get calls the module again.
 */
package com.chuanglan.shanyan_sdk;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory implements Factory<Gson> {
  public final ProviderModule module;

  public GsonFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(ProviderModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(ProviderModule instance) {
    return Preconditions.checkProvides(instance.provideGson());
  }
}
