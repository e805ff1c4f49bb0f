package com.example.commonlibrary.imageloader.base;

import android.content.Context;

import com.chuanglan.shanyan_sdk.ImageOptions;

/**
 * How StrategyImageLoader loads images; ProviderModule provides the default one.
 */
public interface BaseImageLoaderStrategy {
    void loadImage(Context context, ImageOptions options);
}
