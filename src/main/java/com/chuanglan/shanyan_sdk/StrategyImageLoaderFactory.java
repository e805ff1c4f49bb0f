/*
 * A Dagger factory that makes a StrategyImageLoader around a BaseImageLoaderStrategy. create wraps
 * a provider, and get() asks that provider for a strategy and passes it to newInstance.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.imageloader.base.BaseImageLoaderStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrategyImageLoaderFactory implements Factory<StrategyImageLoader> {
  public final Provider<BaseImageLoaderStrategy> strategyProvider;

  public StrategyImageLoaderFactory(Provider<BaseImageLoaderStrategy> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public StrategyImageLoader get() {
    // Each call builds a new loader and calls strategyProvider.get() again. The Singleton scope in
    // ScopeMetadata is metadata only and adds no caching here.
    return newInstance(strategyProvider.get());
  }

  public static StrategyImageLoaderFactory create(Provider<BaseImageLoaderStrategy> strategyProvider) {
    return new StrategyImageLoaderFactory(strategyProvider);
  }

  public static StrategyImageLoader newInstance(BaseImageLoaderStrategy strategy) {
    return new StrategyImageLoader(strategy);
  }
}
