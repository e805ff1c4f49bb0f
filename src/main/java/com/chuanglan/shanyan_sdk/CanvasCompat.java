/*
 * Saves a canvas layer with a given alpha, picking the saveLayerAlpha overload by API level, and
 * returns the save count for restoreToCount.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {

    public static int saveLayerAlphaCompat(@NonNull Canvas canvas, float left, float top, float right,
                                           float bottom, int alpha) {
        // The test is strict, so API 21 itself still passes ALL_SAVE_FLAG; only API 22 and above
        // use the flagless overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }
}
