/*
 * Picks a camera preview size by choosing the PRIV surface size from an optional
 * CameraInfoInternal2 when its area is larger than the requested size's area. Otherwise the
 * requested size is returned. The no-argument constructor gets that object from QuirksHolder, and
 * the other constructor takes one directly.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

@RequiresApi(21)
public class PreviewSizeResolver {

    @Nullable
    public final CameraInfoInternal2 cameraInfo;

    public PreviewSizeResolver() {
        this(QuirksHolder.getQuirk(CameraInfoInternal2.class));
    }

    @NonNull
    public Size resolvePreviewSize(@NonNull Size originalPreviewSize) {
        // Without camera info, or without a PRIV size, the requested size is returned unchanged.
        if (cameraInfo == null) {
            return originalPreviewSize;
        }
        Size surfaceSize = cameraInfo.getSize(SurfaceSpec.Type.PRIV);
        if (surfaceSize == null) {
            return originalPreviewSize;
        }
        // This compares pixel areas, not sides: 1920x1080 gives 2,073,600, which beats 1600x1200
        // at 1,920,000. An equal area keeps the original.
        boolean largerThanOriginal = surfaceSize.getWidth()
                * surfaceSize.getHeight()
                > originalPreviewSize.getWidth()
                * originalPreviewSize.getHeight();

        return largerThanOriginal ? surfaceSize : originalPreviewSize;
    }

    @VisibleForTesting
    public PreviewSizeResolver(@Nullable CameraInfoInternal2 cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
