/*
 * Keeps a Matrix computed by previewView.c for the current surface request size and rotation,
 * guarded by this object's lock. updateMatrix must run on the main thread and clears the matrix
 * when either dimension is zero.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Size;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.annotation.UiThread;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PreviewTransformer extends AspectRatioHolder {

    public static final PointF DEFAULT_POINT = new PointF(2.0f, 2.0f);

    @NonNull
    public final androidx.camera.view.b previewView;
    @GuardedBy("this")
    @Nullable
    public Matrix transformMatrix;

    public PreviewTransformer(@NonNull androidx.camera.view.b previewView) {
        this.previewView = previewView;
    }

    @UiThread
    public void updateMatrix(@NonNull Size surfaceRequestSize,
        int rotationDegrees) {
        ThreadUtils.checkMainThread();
        synchronized (this) {
            // A width or height of 0, for example 0 by 480, skips c entirely.
            if (surfaceRequestSize.getWidth() == 0 || surfaceRequestSize.getHeight() == 0) {
                // an empty size leaves no matrix
                transformMatrix = null;
                return;
            }
            transformMatrix = previewView.c(surfaceRequestSize,
                    rotationDegrees);
        }
    }

}
