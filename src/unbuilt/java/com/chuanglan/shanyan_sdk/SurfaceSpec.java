/*
 * An immutable value holding an input source, a rotation in degrees, a resolution and an optional
 * frame-rate range. AutoValue generates the AutoValue_SurfaceSpec class behind create, with
 * equals, hashCode and toString over these four values.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.auto.value.AutoValue;

@RequiresApi(21)
@AutoValue
public abstract class SurfaceSpec {

    @NonNull
    public static SurfaceSpec create(@NonNull InputSource inputSource,
                              int rotationDegrees,
                              @NonNull Size resolution,
                              @Nullable Range<Integer> fpsRange) {
        return new AutoValue_SurfaceSpec(inputSource, rotationDegrees, resolution, fpsRange);
    }

    @NonNull
    public abstract InputSource getInputSource();

    public abstract int getRotationDegrees();

    public abstract @NonNull Size getResolution();

    /**
     * Only this property may be null, meaning no frame-rate range was given.
     */
    public abstract @Nullable Range<Integer> getFpsRange();
}
