package com.example.commonlibrary.imageloader.base;

/**
 * How StrategyImageLoader loads images; ProviderModule provides the default one.
 */
public interface BaseImageLoaderStrategy {
}
