/*
 * Exposes an ImageView's image matrix as an android Property so property animators can read and
 * write it by object. get copies the view's current matrix into one shared Matrix instead of
 * allocating a new one, and set hands the given matrix straight to the view.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageMatrixProperty extends Property<ImageView, Matrix>{
    public final Matrix matrix = new Matrix();
    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @NonNull
    @Override
    public Matrix get(@NonNull ImageView object) {
        // Copying into the reused field means any matrix returned earlier is overwritten by the
        // next get on any view.
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(@NonNull ImageView object, @NonNull Matrix value) {
        object.setImageMatrix(value);
    }
}
