/*
 * Supplies a ForwardingInterceptor from a NetworkModule as a Dagger factory. get() and the static
 * provideNamed both call module.provideForwardingInterceptor() on every call and pass the result
 * through Preconditions.checkProvides. Nothing is cached between calls.
 */
package com.chuanglan.shanyan_sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.example.commonlibrary.dagger.scope.PerApplication")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NamedProviderFactory implements Factory<ForwardingInterceptor> {
  public final NetworkModule module;

  public NamedProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ForwardingInterceptor get() {
    return provideNamed(module);
  }

  public static NamedProviderFactory create(NetworkModule module) {
    return new NamedProviderFactory(module);
  }

  public static ForwardingInterceptor provideNamed(NetworkModule module) {
    return Preconditions.checkProvides(module.provideForwardingInterceptor());
  }
}
