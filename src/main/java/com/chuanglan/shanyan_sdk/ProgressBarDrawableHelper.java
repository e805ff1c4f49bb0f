/*
 * Adapts a ProgressBar's drawables read from XML attributes. loadAttributes fetches the
 * indeterminate and progress drawables and replaces them with versions whose bitmaps become
 * rounded, horizontally repeating shapes. wrapDrawable walks wrapper and layer drawables
 * recursively and clips the progress and secondary progress layers so their drawn width follows
 * the level. convertAnimationDrawable applies the same conversion to every animation frame, and
 * the first bitmap met is kept in tileBitmap for later reads.
 */
package com.chuanglan.shanyan_sdk;

import androidx.appcompat.widget.TintTypedArray;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;
import androidx.core.graphics.drawable.WrappedDrawable;

public class ProgressBarDrawableHelper {


    public final ProgressBar progressBar;
    public Bitmap tileBitmap;

    public ProgressBarDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * The order matters: loadAttributes reads index 0 as the indeterminate drawable and index 1 as
     * the progress drawable.
     */
    public static final int[] progressAttrs = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {


        // A null result for either attribute skips its setter, so the bar keeps the drawable it
        // already has.
        TintTypedArray wrapper = TintTypedArray.obtainStyledAttributes(progressBar.getContext(),
                attrs, progressAttrs, defStyleAttr, 0);

        Drawable indeterminateDrawable = wrapper.getDrawableIfKnown(0);
        if (indeterminateDrawable != null) {
            progressBar.setIndeterminateDrawable(convertAnimationDrawable(indeterminateDrawable));
        }

        Drawable progressDrawable = wrapper.getDrawableIfKnown(1);
        if (progressDrawable != null) {
            progressBar.setProgressDrawable(wrapDrawable(progressDrawable, false));
        }

        // The typed array is recycled only after both drawables are read, and it must not be used
        // after this call.
        wrapper.recycle();
    }


    public final Shape createRoundRectShape() {
        // The array holds eight radii, an x and y pair for each of the four corners, all 5 pixels.
        // With no inset and no inner radii the shape is filled solid.
        float corners = 5;

        float[] innerRadius = new float[]{corners, corners, corners, corners, corners, corners, corners, corners};
        RoundRectShape roundRectShape = new RoundRectShape(innerRadius, null, null);
        return roundRectShape;
    }

    @VisibleForTesting
    public Drawable wrapDrawable(Drawable drawable, boolean clip) {
        // A wrapper keeps its identity and only its inner drawable is replaced, so this branch
        // falls through and returns the same wrapper.
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrapper = (WrappedDrawable) drawable;
            Drawable wrappedDrawable = wrapper.getWrappedDrawable();
            if (wrappedDrawable != null) {
                wrapper.setWrappedDrawable(wrapDrawable(wrappedDrawable, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable ld = (LayerDrawable) drawable;
            final int count = ld.getNumberOfLayers();
            final Drawable[] drawables = new Drawable[count];

            for (int i = 0; i < count; i++) {
                final int id = ld.getId(i);

                // Only the progress and secondary progress layers are clipped; any other layer is
                // converted but drawn at full width.
                boolean clipChild = (id == android.R.id.progress || id == android.R.id.secondaryProgress);
                drawables[i] = wrapDrawable(ld.getDrawable(i), clipChild);
            }

            // A new LayerDrawable is built rather than editing the old one. Ids are copied so the
            // bar can still find its progress layers by id, and on API 23 and up the gravity, size
            // and insets are copied too.
            LayerDrawable newLayerDrawable = new LayerDrawable(drawables);
            for (int i = 0; i < count; i++) {
                newLayerDrawable.setId(i, ld.getId(i));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LayerDrawableApi23Helper.copyLayerAttributes(ld, newLayerDrawable, i);
                }
            }

            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept; later bitmaps are converted but do not replace
            // it.
            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }
            Drawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
            // REPEAT tiles the bitmap along the bar's length, while CLAMP repeats the edge pixels
            // if the bar is taller than the image.
            BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            ((ShapeDrawable) shapeDrawable).getPaint().setShader(bitmapShader);
            ((ShapeDrawable) shapeDrawable).getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // A ClipDrawable anchored left shows a share of its width set by its level, from 0
            // (hidden) to 10000 (full), so progress grows from left to right.
            return (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) : shapeDrawable;
        }
        return drawable;
    }

    public Bitmap getTileBitmap() {
        return tileBitmap;
    }

    public final Drawable convertAnimationDrawable(Drawable inputDrawable) {
        // Anything other than an AnimationDrawable is returned unchanged, without passing through
        // wrapDrawable.
        if (inputDrawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) inputDrawable;
            final int count = animationDrawable.getNumberOfFrames();
            AnimationDrawable newAnimationDrawable = new AnimationDrawable();
            newAnimationDrawable.setOneShot(animationDrawable.isOneShot());
            for (int i = 0; i < count; i++) {
                Drawable frame = wrapDrawable(animationDrawable.getFrame(i), true);
                // 10000 is the maximum level, so each clipped frame draws at full width instead of
                // being hidden at level 0.
                frame.setLevel(10000);
                newAnimationDrawable.addFrame(frame, animationDrawable.getDuration(i));
            }
            newAnimationDrawable.setLevel(10000);
            inputDrawable = newAnimationDrawable;
        }
        return inputDrawable;
    }

    @RequiresApi(23)
    public static class LayerDrawableApi23Helper {
        /**
         * Copies layer i's gravity, width, height and its left, right, top, bottom, start and end
         * insets; these LayerDrawable methods need API 23.
         */
        public static void copyLayerAttributes(LayerDrawable source, LayerDrawable target, int i) {
            target.setLayerGravity(i, source.getLayerGravity(i));
            target.setLayerWidth(i, source.getLayerWidth(i));
            target.setLayerHeight(i, source.getLayerHeight(i));
            target.setLayerInsetLeft(i, source.getLayerInsetLeft(i));
            target.setLayerInsetRight(i, source.getLayerInsetRight(i));
            target.setLayerInsetTop(i, source.getLayerInsetTop(i));
            target.setLayerInsetBottom(i, source.getLayerInsetBottom(i));
            target.setLayerInsetStart(i, source.getLayerInsetStart(i));
            target.setLayerInsetEnd(i, source.getLayerInsetEnd(i));
        }
    }
}
