/*
 * Gives a Material corner size that stays the same whatever the shape bounds, so getCornerSize
 * ignores its argument; equality and hashing depend only on the stored float.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {

    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FixedCornerSize)) {
            return false;
        }

        FixedCornerSize that = (FixedCornerSize) other;
        return size == that.size;
    }

    @Override
    public int hashCode() {
        // Boxes the float into a one-element array, so the hash follows Float.hashCode.
        return Arrays.hashCode(new Object[] {size});
    }
}
