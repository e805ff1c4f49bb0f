/*
 * Codec failure that also records which Surface was in use and whether that Surface was still
 * valid.
 */
package com.chuanglan.shanyan_sdk;

import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class DecoderSurfaceException extends CodecFailureException {
    public final int surfaceHashCode;
    public final boolean surfaceValid;

    public DecoderSurfaceException(
            Throwable exception, @Nullable androidx.media3.exoplayer.mediacodec.c codecInfo, @Nullable Surface surface) {
        super(exception, codecInfo);
        this.surfaceHashCode = System.identityHashCode(surface);
        // A null surface counts as valid and gives 0 from identityHashCode.
        this.surfaceValid = surface == null || surface.isValid();
    }
}
