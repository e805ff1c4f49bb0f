/*
 * Pairs a transform matrix with a resolution for API 21 and above. Both references are final and
 * non-null, and only code in the same library group may construct it.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.view.TransformExperimental;

@RequiresApi(21)
@TransformExperimental
public final class TransformInfo {

    @NonNull
    public final Matrix transformMatrix;

    @NonNull
    public final Size resolution;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public TransformInfo(@NonNull Matrix transformMatrix,
            @NonNull Size resolution) {
        this.transformMatrix = transformMatrix;
        this.resolution = resolution;
    }
}
