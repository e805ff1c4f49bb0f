/*
 * Animates a Rect by moving each of its four edges linearly from start to end, writing the result
 * into one caller-supplied Rect.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RectEvaluator implements TypeEvaluator<Rect> {

    public final Rect result;

    public RectEvaluator(@NonNull Rect result) {
        this.result = result;
    }

    /**
     * Each edge is start plus the difference times fraction, truncated toward zero. For a left
     * edge going from 0 to 10 at fraction 0.25, this gives 0 + (int) 2.5 = 2. The same result
     * object is returned each time, so every call overwrites the previous value.
     */
    @Override
    public Rect evaluate(float fraction, @NonNull Rect start, @NonNull Rect end) {
        int left = start.left + (int) ((end.left - start.left) * fraction);
        int top = start.top + (int) ((end.top - start.top) * fraction);
        int right = start.right + (int) ((end.right - start.right) * fraction);
        int bottom = start.bottom + (int) ((end.bottom - start.bottom) * fraction);
        result.set(left, top, right, bottom);
        return result;
    }

}
