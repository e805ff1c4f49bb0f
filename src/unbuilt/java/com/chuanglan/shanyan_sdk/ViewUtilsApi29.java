/*
 * Subclass of ViewUtilsImpl for API 29 and above. Each override forwards directly to the View
 * method of the same name, which is public from that API level.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * API 29 implementation of {@link ViewUtilsImpl}.
 */
@RequiresApi(29)
public class ViewUtilsApi29 extends ViewUtilsImpl {

    @Override
    public float getTransitionAlpha(@NonNull View view) {
        // Transition alpha is separate from View.getAlpha and is combined with it when the view
        // draws.
        return view.getTransitionAlpha();
    }

    @Override
    public void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        // Sets the view's frame directly, without a layout pass. A later layout can replace it.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionAlpha(@NonNull View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setTransitionVisibility(@NonNull View view, int visibility) {
        // Changes visibility without the usual side effects of setVisibility, such as relayout and
        // listener callbacks.
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        // Modifies the passed matrix in place so it maps from this view's coordinates to screen
        // coordinates.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
        // The inverse of transformMatrixToGlobal: modifies the matrix in place to map screen
        // coordinates into this view's coordinates.
        view.transformMatrixToLocal(matrix);
    }

}
