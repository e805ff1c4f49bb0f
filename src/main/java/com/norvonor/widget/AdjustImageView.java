/*
 * ImageView that sets its height from the drawable's aspect ratio and the width it has.
 * computeScaledHeight does the arithmetic and serves two callers: onMeasure swaps the scaled
 * height into the height spec, and setImageDrawable writes it into the layout params and requests
 * a new layout. A styled attribute can make narrow images keep their intrinsic height.
 */
package com.norvonor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.norvonor.R;

/**
 * 按图片宽高比自动调整高度的ImageView
 */

public class AdjustImageView extends AppCompatImageView {

    /**
     * Read from the ignoreTinyImg styled attribute and false by default; when true, narrow
     * drawables are not stretched to the width.
     */
    public boolean ignoreTinyImg;

    public AdjustImageView(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns 0 when there is no drawable, no layout params, no positive intrinsic size or no
     * positive width, and callers take 0 to mean leave the height alone; a non-positive width
     * falls back to the layout params width, which is negative for match_parent and wrap_content
     * and so also yields 0.
     */
    public final int computeScaledHeight(@Nullable final Drawable drawable, int currentWidth, final int currentHeight) {
        if (null == drawable || null == getLayoutParams()) {
            return 0;
        }

        final int originDrawableWidth = drawable.getIntrinsicWidth();
        final int originDrawableHeight = drawable.getIntrinsicHeight();
        if (originDrawableWidth > 0 && originDrawableHeight > 0) {
            if (currentWidth <= 0) {
                currentWidth = getLayoutParams().width;
            }

            if (currentWidth > 0) {
                // Example: width 300 with a 200x100 drawable gives 300*100/200 = 150; integer
                // division drops any remainder.
                final int scaledHeight = (currentWidth * originDrawableHeight) / originDrawableWidth;
                // With ignoreTinyImg set, a drawable narrower than a twelfth of the screen width
                // keeps its own height; on a 1080-pixel-wide screen the cutoff is 90 pixels.
                if (!ignoreTinyImg || originDrawableWidth >= getResources().getDisplayMetrics().widthPixels / 12) {
                    return scaledHeight;
                }
                return originDrawableHeight;
            }
        }

        return 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currentWidth = this.getMeasuredWidth();
        int currentHeight = this.getMeasuredHeight();
        // Before the first measure pass the measured size is 0, so the sizes from the specs are
        // used instead.
        if (currentWidth == 0) {
            currentWidth = MeasureSpec.getSize(widthMeasureSpec);
            currentHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        int scaledHeight = computeScaledHeight(getDrawable(), currentWidth, currentHeight);
        if (scaledHeight > 0 && scaledHeight != currentHeight) {
            int wms = MeasureSpec.getMode(widthMeasureSpec);
            int hms = MeasureSpec.getMode(heightMeasureSpec);
            // Each spec keeps its mode but gets the new size, so an EXACTLY height mode forces the
            // aspect-ratio height.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(currentWidth, wms);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(scaledHeight, hms);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        int currentWidth = this.getMeasuredWidth();
        int currentHeight = this.getMeasuredHeight();
        int scaledHeight = computeScaledHeight(drawable, currentWidth, currentHeight);
        if (scaledHeight > 0) {
            // A positive result implies layout params exist, because computeScaledHeight returns 0
            // without them.
            getLayoutParams().height = scaledHeight;
        }

        // A relayout is requested only once the view has been measured and its height would
        // actually change.
        if (currentWidth > 0 && scaledHeight > 0 && currentHeight != scaledHeight) {
            requestLayout();
        }
        super.setImageDrawable(drawable);
    }

    public AdjustImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AdjustImageView);
        ignoreTinyImg = t.getBoolean(R.styleable.AdjustImageView_ignoreTinyImg, false);
        t.recycle();
    }
}
