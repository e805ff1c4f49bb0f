package com.chuanglan.shanyan_sdk;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * Image viewer loader that loads through Glide, tied to the adapter's activity.
 */
public class GlideImageLoader implements ImageLoader<String> {
    public final ImageGridAdapter2 adapter;

    public GlideImageLoader(ImageGridAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loadImage(ImageView imageView, String urlOrPath) {
        // The string is handed to Glide as is, so both paths and urls are resolved by its loader.
        Glide.with(ImageGridAdapter2.accessActivity(adapter)).load(urlOrPath).into(imageView);
    }
}
