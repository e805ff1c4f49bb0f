/*
 * Takes a bitmap snapshot of a view and wraps it in an ImageView laid out at the view's bounds
 * relative to a root. createSnapshotView builds the transform, maps the view's size through it and
 * calls drawViewToBitmap for the pixels. When the view is detached but the root is attached, the
 * view is moved into the root's overlay for drawing and put back at its old child index.
 * mergeAnimators is a separate helper that joins two optional animators.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SnapshotUtil {

    public static final boolean checkWindowAttached = true;
    public static final boolean useOverlayForDetached = true;
    /**
     * Picture recording with Bitmap.createBitmap(Picture) needs API 28 (P), so older versions draw
     * into a software bitmap.
     */
    public static final boolean usePictureRecording = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    public static View createSnapshotView(ViewGroup root, View view, View snapshotedView) {
        Matrix matrix = new Matrix();
        // The snapshotted view's scroll offset is undone first, then the two androidx.transition.j
        // calls add to the same matrix.
        matrix.setTranslate(-snapshotedView.getScrollX(), -snapshotedView.getScrollY());
        androidx.transition.j.i(view, matrix);
        androidx.transition.j.j(root, matrix);

        // The view's local rectangle mapped through the matrix gives root-relative bounds, rounded
        // below to whole pixels.
        final RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);

        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = drawViewToBitmap(view, matrix, bounds, root);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // Measured with EXACTLY specs so the ImageView gets the rounded bounds' size before layout
        // places it.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
        imageView.layout(left, top, right, bottom);

        return imageView;
    }

    public static Bitmap drawViewToBitmap(View view, Matrix matrix, RectF bounds, ViewGroup root) {
        Bitmap bitmap = null;
        int bitmapWidth;
        int bitmapHeight;

        boolean useRootOverlay = false;
        boolean attachedToRoot = false;
        if (checkWindowAttached) {
            useRootOverlay = !view.isAttachedToWindow();
            if (root != null) {
                attachedToRoot = root.isAttachedToWindow();
            }
        }

        // When using root overlay, remove the View from its old parent and add it to root as an overlay.
        int parentIndex = 0;
        ViewGroup parent = null;
        if (useOverlayForDetached && useRootOverlay) {
            // A detached view with a detached or null root cannot use the overlay, so null is
            // returned and the view is not moved.
            if (!attachedToRoot) {
                return bitmap;
            }
            // The old index is saved so the view is re-added in the same place after drawing.
            parent = (ViewGroup) view.getParent();
            parentIndex = parent.indexOfChild(view);
            root.getOverlay().add(view);
        }

        bitmapWidth = Math.round(bounds.width());
        bitmapHeight = Math.round(bounds.height());

        // Zero-width or zero-height bounds skip drawing and give a null bitmap, leaving the
        // ImageView empty.
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            // 位图最多 1024*1024 像素，超出时按比例缩小
            float scale = Math.min(1, 1048576.0F / (bitmapWidth * bitmapHeight));
            // For 2048 by 1024 bounds the area is 2097152, so scale is 0.5 and the bitmap is 1024
            // by 512; smaller areas keep scale 1.
            bitmapWidth = Math.round(bitmapWidth * scale);
            bitmapHeight = Math.round(bitmapHeight * scale);
            // Moving the bounds' top-left corner to the origin and then scaling makes the drawing
            // fill the bitmap from 0,0.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);

            if (usePictureRecording) {
                Picture picture = new Picture();
                final Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }

        // Clean up the view hierarchy if moved to root as an overlay.
        if (useOverlayForDetached && useRootOverlay) {
            root.getOverlay().remove(view);
            // Runs only on the overlay path, so parent and parentIndex were set earlier in this
            // call.
            parent.addView(view, parentIndex);
        }

        return bitmap;
    }


    /**
     * 合并两个动画：任一为空时返回另一个，否则返回同时播放两者的 AnimatorSet
     *
     * @param animator  第一个动画
     * @param animator2 第二个动画
     */
    public static Animator mergeAnimators(Animator animator, Animator animator2) {
        if (animator == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator, animator2);
            return animatorSet;
        }
    }

}
