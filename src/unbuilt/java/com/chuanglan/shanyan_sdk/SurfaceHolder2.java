package com.chuanglan.shanyan_sdk;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.common.util.concurrent.ListenableFuture;

/** Holds a Surface and hands it out as an already completed future. */
@RequiresApi(21)
public final class SurfaceHolder2 extends cx1 {
    public int getRotation() {
        return rotation;
    }

    /**
     * These are plain fields with no locking.
     */
    public int rotation;
    public Surface surface;

    @NonNull
    @Override
    public ListenableFuture<Surface> n() {
        // The future wraps the surface held at this call. A later assignment to surface is not
        // reflected.
        return iy2.h(surface);
    }


}
