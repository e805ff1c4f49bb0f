/*
 * Presents an existing Surface as a DeferrableSurface whose future is already complete with that
 * surface, so callers waiting on it get it at once.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.common.util.concurrent.ListenableFuture;

@RequiresApi(21)
public final class SurfaceOutputWrapper extends DeferrableSurface {

    public final Surface mSurface;

    public SurfaceOutputWrapper(@NonNull Surface surface, @NonNull Size size, int imageFormat) {
        super(size, imageFormat);
        mSurface = surface;
    }

    @NonNull
    @Override
    public ListenableFuture<Surface> getSurfaceFuture() {
        return FutureUtils.immediateFuture(mSurface);
    }

    /**
     * Passes no size or format to the superclass, so the superclass's no-argument constructor runs
     * instead.
     */
    public SurfaceOutputWrapper(@NonNull Surface surface) {
        mSurface = surface;
    }
}
