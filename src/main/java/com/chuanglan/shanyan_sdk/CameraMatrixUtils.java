/*
 * Supplies a camera image transform as a new android.graphics.Matrix, which starts as the identity
 * matrix.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;

public final class CameraMatrixUtils {

    @NonNull
    public static Matrix getRotationMatrix(ImageInfo imageInfo /* unused */) {
        return new Matrix();
    }
}
