package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A helper class for producing {@link BaseRoundedDrawable}s. */
public final class RoundedDrawableFactory {

    /**
     * Creates a rounded drawable from a given {@link Bitmap Bitmap}.
     *
     * @param bitmap The input bitmap that should be converted.
     * @return A rounded drawable made from the bitmap.
     */
    @NonNull
    public static BaseRoundedDrawable create(@NonNull Resources resources, @Nullable Bitmap bitmap) {
        // Always returns a RoundedCornerBitmapDrawable. A null bitmap is passed through as given.
        return new RoundedCornerBitmapDrawable(resources, bitmap);
    }
}
