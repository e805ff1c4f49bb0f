/*
 * Value type pairing an output Surface with its size and rotation in degrees. create builds a
 * SurfaceOutputImpl from these three values, and callers read them through the abstract getters.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.auto.value.AutoValue;

/** 代表一个连接到 {@link Surface} 的输出。 */
@AutoValue
@RequiresApi(21)
public abstract class SurfaceOutput {

    @NonNull
    public static SurfaceOutput create(@NonNull Surface surface, @NonNull Size size,
                                int rotationDegrees) {
        return new SurfaceOutputImpl(surface, size, rotationDegrees);
    }

    /**
     * 返回输出的 {@link Surface}。
     */
    @NonNull
    public abstract Surface getSurface();

    /** 返回 {@link Surface} 的大小。 */
    @NonNull
    public abstract Size getSize();

    /** 返回旋转角度。 */
    public abstract int getRotationDegrees();
}
