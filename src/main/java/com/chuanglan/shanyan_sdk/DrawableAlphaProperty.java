/*
 * Exposes a Drawable's alpha as an Integer Property so that property-based animators can fade a
 * drawable. get and set go directly to getAlpha and setAlpha.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    /**
     * A shared instance, so callers need not create their own.
     */
    public static final Property<Drawable, Integer> ALPHA_COMPAT = new DrawableAlphaProperty();

    public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }


    @Nullable
    @Override
    public Integer get(@NonNull Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override
    public void set(@NonNull Drawable drawable, @NonNull Integer alpha) {
        drawable.setAlpha(alpha);
    }
}
