/*
 * Base Glide bitmap transformation that checks the requested size, replaces Target.SIZE_ORIGINAL
 * with the source bitmap's own width or height, and hands these concrete sizes plus Glide's
 * BitmapPool to the subclass's transformBitmap. If the subclass returns the same bitmap, the
 * incoming resource is returned; otherwise the new bitmap is wrapped in a resource tied to the
 * pool.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.Target;

public abstract class BaseBitmapTransformation implements Transformation<Bitmap> {
    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!DimensionUtils.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Example: a SIZE_ORIGINAL width on a 300-pixel-wide source gives 300, so subclasses never
        // see SIZE_ORIGINAL.
        final int width = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        final int height = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformBitmap(bitmapPool, toTransform, width, height);

        final Resource<Bitmap> result;

        // Returning the incoming resource avoids wrapping the same bitmap a second time.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResources.obtain(transformed, bitmapPool);
        }

        return result;
    }

    public abstract Bitmap transformBitmap(@NonNull BitmapPool bitmapPool, @NonNull Bitmap toTransform,
                                           int outWidth, int outHeight);
}
