/*
 * Holds a camera object, a FocusMeteringAction and a timeout in milliseconds until
 * CallbackToFutureAdapter supplies a completer; attachCompleter then passes all four to the static
 * method c of the camera's type and returns its result.
 */
package com.chuanglan.shanyan_sdk;

import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FocusMeteringResolver implements CallbackToFutureAdapter.Resolver {
    public final androidx.camera.camera2.internal.n camera;
    public final long timeoutMs;
    public final FocusMeteringAction action;

    public FocusMeteringResolver(androidx.camera.camera2.internal.n camera, FocusMeteringAction action, long timeoutMs) {
        this.camera = camera;
        this.action = action;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return androidx.camera.camera2.internal.n.c(this.camera, this.action, this.timeoutMs, completer);
    }
}
