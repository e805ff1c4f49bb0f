/*
 * Defines a use-case check that returns true whatever camera and use cases it is given.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;

public final class CameraUseCaseUtil {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean checkUseCases(final Camera camera, @NonNull final UseCase... ucs) {
        return true;
    }
}
