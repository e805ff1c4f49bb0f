package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.example.commonlibrary.imageloader.base.BaseImageLoaderStrategy;

/**
 * The app's image loader: it loads through the strategy that ProviderModule provides.
 */
public class StrategyImageLoader {
    public final BaseImageLoaderStrategy strategy;

    public StrategyImageLoader(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    public void loadImage(Context context, ImageOptions options) {
        strategy.loadImage(context, options);
    }
}
