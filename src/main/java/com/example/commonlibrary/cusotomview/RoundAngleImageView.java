/*
 * Clips the drawn image to a rounded rectangle that is rebuilt on every draw from the current size
 * and the two radii, so a resize needs no extra step.
 */
package com.example.commonlibrary.cusotomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.commonlibrary.R;

/**
 * An image view whose corners are clipped to ellipses of roundWidth by roundHeight.
 */
public class RoundAngleImageView extends AppCompatImageView {
    public float roundWidth;
    public float roundHeight;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
        // When the attribute is absent, each radius defaults to 5 density-independent pixels,
        // which is 10 px at density 2.
        roundWidth = a.getDimension(R.styleable.RoundAngleImageView_roundWidth, 5 * density);
        roundHeight = a.getDimension(R.styleable.RoundAngleImageView_roundHeight, 5 * density);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, roundWidth, roundHeight, Path.Direction.CW);
        // Save and restore bracket the clip, so it applies only while the image draws and not to
        // anything drawn on the canvas afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
