/*
 * Maps a rectangle from a descendant view's coordinates into an ancestor's by building a matrix
 * from each view's position, the scroll of intermediate parents and any view transform along the
 * chain. Per-thread Matrix and RectF caches let repeated calls avoid allocation.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DescendantRectUtils {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public DescendantRectUtils() {
    }

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapRectToAncestor(parent, descendant, out);
    }

    /**
     * Recurses up to the ancestor's child first, so outer offsets are applied last to a point; the
     * ancestor's own scroll is not subtracted.
     */
    public static void getDescendantMatrix(ViewParent parent, View view, Matrix out) {
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof View && viewParent != parent) {
            View parentView = (View)viewParent;
            getDescendantMatrix(parent, parentView, out);
            out.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
        }

        out.preTranslate((float)view.getLeft(), (float)view.getTop());
        if (!view.getMatrix().isIdentity()) {
            out.preConcat(view.getMatrix());
        }

    }

    public static void mapRectToAncestor(ViewGroup parent, View descendant, Rect r) {
        ThreadLocal<Matrix> matrixLocal = matrixCache;
        Matrix m = (Matrix)matrixLocal.get();
        if (m == null) {
            m = new Matrix();
            matrixLocal.set(m);
        } else {
            // Reset is needed because getDescendantMatrix only pre-multiplies onto whatever the
            // matrix already holds.
            m.reset();
        }

        getDescendantMatrix(parent, descendant, m);
        ThreadLocal<RectF> rectLocal = rectCache;
        RectF rectF = (RectF)rectLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectLocal.set(rectF);
        }

        rectF.set(r);
        m.mapRect(rectF);
        // Adding 0.5 before truncation rounds non-negative coordinates to nearest, e.g. 10.5
        // becomes 11 and 10.4 becomes 10.
        r.set((int)(rectF.left + 0.5F), (int)(rectF.top + 0.5F), (int)(rectF.right + 0.5F), (int)(rectF.bottom + 0.5F));
    }
}
