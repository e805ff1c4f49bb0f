/*
 * Adapts a Glide Bitmap transformation so it can run on Drawable resources. transform turns the
 * drawable into a pooled bitmap with DrawableBitmapConverter and runs the wrapped transformation
 * on it. A changed result is wrapped back as a Drawable resource, and an unchanged one falls back
 * to the original resource. equals, hashCode and the disk cache key all delegate to the wrapped
 * transformation, so two wrappers around equal transformations match even when their requireBitmap
 * flags differ.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * Applies a bitmap transformation to drawables by converting them to bitmaps first.
 */
public class DrawableBitmapTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    /**
     * When a drawable cannot be converted, this flag decides between throwing and returning the
     * original resource untouched.
     */
    public final boolean requireBitmap;

    public DrawableBitmapTransformation(Transformation<Bitmap> bitmapTransformation, boolean requireBitmap) {
        this.bitmapTransformation = bitmapTransformation;
        this.requireBitmap = requireBitmap;
    }

    public Transformation<BitmapDrawable> asBitmapDrawable() {
        // The cast goes through the raw type to skip the generic check. It returns this same
        // instance and creates no new object.
        return (Transformation<BitmapDrawable>) (Transformation) this;
    }

    public final Resource<Drawable> wrapBitmapResource(Context context, Resource<Bitmap> resource) {
        return (Resource<Drawable>) (Resource) BitmapDrawableFactory.obtain(context.getResources(), resource);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation that = (DrawableBitmapTransformation)other;
            return this.bitmapTransformation.equals(that.bitmapTransformation);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    @NonNull
    @Override
    public Resource<Drawable> transform(@NonNull Context context, @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        Resource<Bitmap> bitmapResource = DrawableBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        // A null result means the drawable could not be turned into a bitmap.
        if (bitmapResource == null) {
            if (this.requireBitmap) {
                StringBuilder message = new StringBuilder();
                message.append("Unable to convert ");
                message.append(drawable);
                message.append(" to a Bitmap");
                throw new IllegalArgumentException(message.toString());
            } else {
                return resource;
            }
        } else {
            Resource<Bitmap> transformedResource = this.bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
            // An equal resource means the transformation changed nothing. The converted bitmap is
            // then recycled and the original drawable resource is returned instead of a new
            // wrapper.
            if (!transformedResource.equals(bitmapResource)) {
                return this.wrapBitmapResource(context, transformedResource);
            } else {
                transformedResource.recycle();
                return resource;
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // requireBitmap is left out of the key, so it does not split cache entries.
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
