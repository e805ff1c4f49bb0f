package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CameraConfigProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps {@link CameraConfigProvider}s by id.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class CameraConfigRegistry {
    /**
     * Every read or write of configProviders, a plain HashMap, must hold this lock.
     */
    public static final Object LOCK = new Object();
    /**
     * Maps ids to their {@link CameraConfigProvider}s.
     */
    @GuardedBy("LOCK")
    public static final Map<Object, CameraConfigProvider> configProviders = new HashMap<>();


    /**
     * Gets the registered {@link CameraConfigProvider} or the default {@link CameraConfigProvider#EMPTY}.
     */
    @NonNull
    public static CameraConfigProvider getConfigProvider(@NonNull Object id) {
        CameraConfigProvider providerOfId;

        synchronized (LOCK) {
            // Only the lookup is done under the lock; the fallback needs no shared state.
            providerOfId = configProviders.get(id);
        }

        // An id that was never registered falls back to EMPTY, so callers never get null.
        if (providerOfId == null)
            providerOfId = CameraConfigProvider.EMPTY;


        return providerOfId;
    }
}
