/*
 * Glide transformation that rounds a bitmap's corners, with the radius fixed at construction from
 * the display density. equals, hashCode and updateDiskCacheKey all include radius, so screens of
 * different density get separate cache entries.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of a Glide image by 4dp of the given context's screen; used after a centre
 * crop on image and video-frame previews.
 */
public class RoundedCorners4dpTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.chuanglan.shanyan_sdk.y33".getBytes(Key.CHARSET);

    public final int radius;

    public RoundedCorners4dpTransformation(Context context) {
        // 4dp in pixels, rounded: density 2.75 gives 11 and density 1.5 gives 6.
        radius = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the bitmap is rounded at its own size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCorners4dpTransformation && ((RoundedCorners4dpTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("y33" + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the id bytes as four big-endian bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
