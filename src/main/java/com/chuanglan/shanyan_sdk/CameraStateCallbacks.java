/*
 * Builds camera2 device state callbacks that pass each state event on to several listeners.
 * combine picks the cheapest result for the list size. An empty list gives a fresh no-op callback.
 * A single element is returned itself. A longer list gives a combined callback that forwards each
 * event to its members in list order. No-op members are dropped when the combined callback is
 * built, so they add no work per event.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Static utilities for {@link android.hardware.camera2.CameraDevice.StateCallback}.
 */
@RequiresApi(21)
public final class CameraStateCallbacks {

    /**
     * Returns a {@link CameraDevice.StateCallback} that will dispatch callbacks to the given
     * list of callbacks.
     */
    @NonNull
    public static CameraDevice.StateCallback combine(
            @NonNull List<CameraDevice.StateCallback> callbacks) {
        // An empty list yields a new no-op callback rather than a combined callback with nothing
        // in it.
        if (callbacks.isEmpty()) {
            return noOp();
        } else if (callbacks.size() == 1) {
            // No wrapper is made for a single element; the caller gets back the exact instance it
            // passed in.
            return callbacks.get(0);
        } else {
            return new CombinedStateCallback(callbacks);
        }
    }

    @NonNull
    public static CameraDevice.StateCallback noOp() {
        return new NoOpStateCallback();
    }

    public static final class NoOpStateCallback extends CameraDevice.StateCallback {

        @Override
        public void onOpened(@NonNull CameraDevice camera) { /* no-op */ }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) { /* no-op */ }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) { /* no-op */ }

        @Override
        public void onClosed(@NonNull CameraDevice camera) { /* no-op */}

    }

    public static final class CombinedStateCallback extends CameraDevice.StateCallback {

        /**
         * Filled once by the constructor, but it is public and mutable, so adding or removing
         * members later changes which listeners receive events.
         */
        public final List<CameraDevice.StateCallback> mCallbacks = new ArrayList<>();

        public CombinedStateCallback(@NonNull List<CameraDevice.StateCallback> callbacks) {
            for (CameraDevice.StateCallback callback : callbacks) {
                // Filtering by type skips no-op members, e.g. [a, noOp, b] forwards each event to
                // a and then b only.
                if (!(callback instanceof NoOpStateCallback)) {
                    mCallbacks.add(callback);
                }
            }
        }

        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // A listener that throws stops delivery to every listener after it in the list; the
            // same holds for the other three events.
            for (CameraDevice.StateCallback callback : mCallbacks) {
                callback.onOpened(camera);
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            for (CameraDevice.StateCallback callback : mCallbacks) {
                callback.onDisconnected(camera);
            }
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            for (CameraDevice.StateCallback callback : mCallbacks) {
                callback.onError(camera, error);
            }
        }

        @Override
        public void onClosed(@NonNull CameraDevice camera) {
            for (CameraDevice.StateCallback callback : mCallbacks) {
                callback.onClosed(camera);
            }
        }

    }
}
