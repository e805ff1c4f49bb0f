/*
 * Glide resource wrapper for a GifDrawable: it reports the drawable's class and size to Glide and
 * handles setup and teardown around the drawable's lifetime.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * GifDrawable的资源包装器
 * 允许资源池获取GifDrawable的大小
 * 可以执行任何必要的Gif清理
 */
public class GifDrawableResource extends DrawableResource<com.bumptech.glide.load.resource.gif.GifDrawable> {

    public GifDrawableResource(com.bumptech.glide.load.resource.gif.GifDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<com.bumptech.glide.load.resource.gif.GifDrawable> getResourceClass() {
        return com.bumptech.glide.load.resource.gif.GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void initialize() {
        // Prepares the first frame's bitmap for drawing when Glide initializes the resource.
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Stops playback before recycling the drawable.
        drawable.stop();
        drawable.recycle();
    }
}
