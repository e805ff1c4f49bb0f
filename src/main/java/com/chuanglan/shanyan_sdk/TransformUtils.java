/*
 * Static helpers that map between image and view coordinate spaces with android.graphics.Matrix,
 * plus Rect, RectF and Size conversions and rotation checks. The matrix helpers route through a
 * normalized square from -1 to 1. The source rectangle maps into it, rotation and optional
 * mirroring happen about its center, and the result maps out to the target rectangle. Rotation
 * helpers accept only multiples of 90, and isSidewaysRotation needs values already normalized to
 * 0, 90, 180 or 270.
 */
package com.chuanglan.shanyan_sdk;

import androidx.core.util.Preconditions;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 *  Image处理的相关工具方法
 */
@RequiresApi(21)
public class TransformUtils {
    /**
     * Centered on the origin, so rotating or mirroring in this space pivots on the rectangle's
     * center.
     */
    public static final RectF NORMALIZED_RECT = new RectF(-1, -1, 1, 1);

    @NonNull
    public static Matrix normalizedToRectMatrix(@NonNull Rect rect) {
        return normalizedToRectFMatrix(new RectF(rect));
    }

    @NonNull
    public static Matrix normalizedToRectFMatrix(@NonNull RectF rectF) {
        Matrix matrix = new Matrix();
        // FILL scales x and y independently, so the target's aspect ratio is not preserved.
        matrix.setRectToRect(NORMALIZED_RECT, rectF,
                Matrix.ScaleToFit.FILL);
        return matrix;
    }

    @NonNull
    public static Matrix getRectToRectMatrix(@NonNull RectF srcRect,
                                             @NonNull RectF targetRect, int rotationDegrees) {
        return getRectToRectMatrixWithMirror(srcRect, targetRect, rotationDegrees, false);
    }

    @NonNull
    public static Matrix getRectToRectMatrixWithMirror(@NonNull RectF srcRect,
                                                       @NonNull RectF targetRect, int rotationDegrees, boolean mirror) {
        // Order matters, because each post call applies after the earlier ones. Points are
        // normalized, then rotated, then mirrored, then mapped out, so mirroring flips x in the
        // already rotated frame.
        Matrix matrix = new Matrix();
        // Transform from source coordinates to normalized coordinate space.
        matrix.setRectToRect(srcRect, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
        // Rotate with respect to the center of the unit cube.
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        // Transform from normalized coordinate space to target coordinates.
        matrix.postConcat(normalizedToRectFMatrix(targetRect));
        return matrix;
    }

    public static boolean isCropped(@NonNull Rect rect, @NonNull Size size) {
        // A rect of (0,0,640,480) against a 640x480 size is not cropped; any offset or any size
        // difference counts as cropped.
        return rect.left != 0 || rect.top != 0 || rect.width() != size.getWidth()
                || rect.height() != size.getHeight();
    }

    public static boolean isSidewaysRotation(int rotationDegrees) {
        // Only 0, 90, 180 and 270 are accepted; -90 or 360 throw, so normalize first.
        switch (rotationDegrees) {
            case 90:
            case 270:
                return true;
            case 0:
            case 180:
                return false;
            default:
                throw new IllegalArgumentException(
                        "Invalid rotation degrees: " + rotationDegrees);
        }
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 lifts negative remainders: -90 % 360 is -90, then 270 % 360 gives 270. An
        // input of 450 gives 90.
        return ((degrees % 360) + 360) % 360;
    }

    // A size that is not accurate may differ by one pixel in each dimension.
    public static boolean isAspectRatioMatchable(@NonNull Size size1, boolean isAccurate1,
                                                 @NonNull Size size2, boolean isAccurate2) {
        float aspectRatio1Lower;
        float aspectRatio1Upper;
        if (isAccurate1) {
            aspectRatio1Lower = aspectRatio1Upper = size1.getWidth() / (float) size1.getHeight();
        } else {
            // An inexact 640x480 spans 639/481 ≈ 1.328 to 641/479 ≈ 1.338. Two sizes match when
            // their ranges overlap, as tested on return.
            aspectRatio1Lower = (size1.getWidth() - 1) / (float) (size1.getHeight() + 1);
            aspectRatio1Upper = (size1.getWidth() + 1) / (float) (size1.getHeight() - 1);
        }

        float aspectRatio2Lower;
        float aspectRatio2Upper;
        if (isAccurate2) {
            aspectRatio2Lower = aspectRatio2Upper = size2.getWidth() / (float) size2.getHeight();
        } else {
            aspectRatio2Lower = (size2.getWidth() - 1) / (float) (size2.getHeight() + 1);
            aspectRatio2Upper = (size2.getWidth() + 1) / (float) (size2.getHeight() - 1);
        }

        return aspectRatio1Lower <= aspectRatio2Upper && aspectRatio2Lower <= aspectRatio1Upper;
    }

    @NonNull
    public static Size rectToSize(@NonNull Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    @NonNull
    public static Size swapSizeDimensions(@NonNull Size size) {
        return new Size(size.getHeight(), size.getWidth());
    }

    @NonNull
    public static Size getRotatedSize(@NonNull Size size, int rotationDegrees) {
        // Values that are not multiples of 90 throw IllegalArgumentException. -90 normalizes to
        // 270, which is sideways, so 640x480 becomes 480x640.
        Preconditions.checkArgument(rotationDegrees % 90 == 0, "Invalid rotation degrees: "
                + rotationDegrees);
        return isSidewaysRotation(normalizeDegrees(rotationDegrees))
                ? swapSizeDimensions(size) : size;
    }

    @NonNull
    public static Rect sizeToRect(@NonNull Size size) {
        return sizeToRectWithOffset(size, /*xOffset=*/0, /*yOffset=*/0);
    }

    @NonNull
    public static Rect sizeToRectWithOffset(@NonNull Size size, int xOffset, int yOffset) {
        return new Rect(xOffset, yOffset, size.getWidth() + xOffset, size.getHeight() + yOffset);
    }

    @NonNull
    public static RectF sizeToRectF(@NonNull Size size) {
        return sizeToRectFWithOffset(size, /*xOffset=*/0, /*yOffset=*/0);
    }

    @NonNull
    public static RectF sizeToRectFWithOffset(@NonNull Size size, int xOffset, int yOffset) {
        return new RectF(
                xOffset,
                yOffset,
                xOffset + size.getWidth(),
                yOffset + size.getHeight());
    }

    @NonNull
    public static Matrix adjustMatrixForCrop(@NonNull Matrix matrix, @NonNull Rect cropRect) {
        Matrix cropMatrix = new Matrix(matrix);
        // Works on a copy, leaving matrix untouched, and makes coordinates relative to the crop's
        // top-left. With a crop at (100,50), a mapped point (150,80) ends at (50,30).
        cropMatrix.postTranslate(-cropRect.left, -cropRect.top);
        return cropMatrix;
    }
}
