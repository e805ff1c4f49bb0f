package com.chuanglan.shanyan_sdk;

import android.opengl.Matrix;

import androidx.annotation.NonNull;

/**
 * Utility class to aid in matrix calculations using Matrix.
 */
public final class MatrixUtils {

    // Pre-allocated temp matrix.
    public static final float[] tempMatrix = new float[16];

    /**
     * Undo a "translate" operation.
     *
     * @param matrix the matrix which was used in a previous "translate" operation
     * @param x      the amount X to undo
     * @param y      the amount Y to undo
     */
    public static void untranslate(final float[] matrix, final float x, final float y) {
        // translateM post-multiplies, so the negated offsets cancel an earlier translate by the
        // same amounts.
        Matrix.translateM(matrix, 0, -x, -y, 0);
    }

    /**
     * Translate the given matrix by the given amounts.
     *
     * @param matrix the matrix to translate
     * @param x      the amount X to translate
     * @param y      the amount Y to translate
     */
    public static void translate(final float[] matrix, final float x, final float y) {
        // Offset 0 means the array must hold 16 floats starting at index 0.
        Matrix.translateM(matrix, 0, x, y, 0);
    }

    /**
     * Rotate the given matrix around the given angle, with the pivot at the given (x, y) position.
     *
     * @param matrix the matrix to transform
     * @param angle  the angle to rotate in degrees
     * @param pivotX the X position of the pivot
     * @param pivotY the Y position of the pivot
     */
    public static void rotateAround(@NonNull final float[] matrix, final float angle,
                             final float pivotX, final float pivotY) {
        // In post-multiplied order, translate, rotate, untranslate moves the pivot to the origin,
        // rotates about the z axis, then moves it back. Swapping the steps rotates about a
        // different point.
        translate(matrix, pivotX, pivotY);
        Matrix.rotateM(matrix, 0, angle, 0, 0, 1);
        untranslate(matrix, pivotX, pivotY);
    }
}
