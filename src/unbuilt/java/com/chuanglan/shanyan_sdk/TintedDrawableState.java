/*
 * Holds the shareable state of a tinted drawable: an optional wrapped ConstantState plus a tint
 * list, a tint mode and configuration flags. newDrawable builds TintedDrawable instances from this
 * state.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TintedDrawableState extends Drawable.ConstantState {
    public int changingFlags;
    public Drawable.ConstantState wrappedState;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = DrawableDefaults.DEFAULT_TINT_MODE;

    /**
     * Copies the fields of orig and shares its wrapped state and tint list by reference; a null
     * orig leaves no tint and the default mode.
     */
    public TintedDrawableState(@Nullable TintedDrawableState orig) {
        if (orig != null) {
            this.changingFlags = orig.changingFlags;
            this.wrappedState = orig.wrappedState;
            this.tint = orig.tint;
            this.tintMode = orig.tintMode;
        }
    }

    public boolean hasWrappedState() {
        return this.wrappedState != null;
    }

    @Override
    public int getChangingConfigurations() {
        int i = this.changingFlags;
        Drawable.ConstantState constantState = this.wrappedState;
        // Example: own flags 0x1 and wrapped flags 0x4 give 0x5; without a wrapped state only the
        // own flags count.
        return i | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override
    @NonNull
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    @NonNull
    public Drawable newDrawable(@Nullable Resources resources) {
        return new TintedDrawable(this, resources);
    }
}
