/*
 * Glide transcoder that turns a Bitmap resource into a BitmapDrawable resource, handing the work
 * to BitmapDrawableFactory together with the Resources given at construction.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * A {@link com.bumptech.glide.load.resource.transcode.ResourceTranscoder} that converts {@link
 * android.graphics.Bitmap}s into {@link android.graphics.drawable.BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // A null Resources fails here with a NullPointerException, so transcode always has one.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
                                              @NonNull Options options) {
        // Returns whatever BitmapDrawableFactory.wrap gives for the incoming bitmap resource,
        // which the annotation allows to be null.
        return BitmapDrawableFactory.wrap(resources, toTranscode);
    }
}
