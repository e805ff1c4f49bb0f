package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.imageloader.base.BaseImageLoaderStrategy;

/**
 * The strategy that ProviderModule gives the image loader.
 */
public class DefaultImageLoaderStrategy implements BaseImageLoaderStrategy {
}
