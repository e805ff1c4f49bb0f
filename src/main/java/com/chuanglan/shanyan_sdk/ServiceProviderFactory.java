/*
 * Supplies, for dependency injection, the ActivityStackManager that
 * ProviderModule.provideLifecycleHandler creates. get and the static provide both delegate to that
 * module method, and each call invokes it again rather than caching; the Singleton scope is only
 * recorded as metadata.
 */
package com.chuanglan.shanyan_sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceProviderFactory implements Factory<ActivityStackManager> {
  public final ProviderModule module;

  public ServiceProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ActivityStackManager get() {
    return provide(module);
  }

  public static ServiceProviderFactory create(ProviderModule module) {
    return new ServiceProviderFactory(module);
  }

  public static ActivityStackManager provide(ProviderModule instance) {
    return Preconditions.checkProvides(instance.provideLifecycleHandler());
  }
}
