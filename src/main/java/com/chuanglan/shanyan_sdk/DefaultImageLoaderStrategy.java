package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.commonlibrary.imageloader.base.BaseImageLoaderStrategy;

/**
 * The strategy that ProviderModule gives the image loader: loads through Glide, showing the
 * request's placeholder while loading and on failure.
 */
public class DefaultImageLoaderStrategy implements BaseImageLoaderStrategy {

    @Override
    public void loadImage(Context context, ImageOptions options) {
        RequestBuilder<?> request = Glide.with(context).load(options.url);
        if (options.placeholder != 0) {
            request = request.placeholder(options.placeholder).error(options.placeholder);
        }
        request.into(options.imageView);
    }
}
