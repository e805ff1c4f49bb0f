/*
 * Keeps an optional aspect ratio in a public field that subclasses inherit and callers may
 * reassign; it needs API 21, where android.util.Rational was added.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Rational;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(21)
public abstract class AspectRatioHolder {
    @Nullable
    public Rational aspectRatio;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public AspectRatioHolder() {
        // The no-argument form leaves the ratio null until a caller assigns the field.
        this(null);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public AspectRatioHolder(@Nullable Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
