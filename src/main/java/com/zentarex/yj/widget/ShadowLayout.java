/*
 * A frame layout that paints one rounded rectangle with a drop shadow behind its children. init
 * reads the XML attributes, then pads the content by the shadow radius plus the offset on each
 * axis so the children stay inside the rectangle. Each size change recomputes the rectangle and
 * the paint, and onDraw fills it before the children are drawn on top.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zentarex.yj.R;

public class ShadowLayout extends FrameLayout {

    public final Paint shadowPaint = new Paint();
    /**
     * Rectangle inset from the view edges; it stays null until the first size change.
     */
    public RectF shadowRect;
    // props
    public float cornerRadius;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    public int backgroundColor;

    public ShadowLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The inset is the radius on each side plus the absolute offset on both sides of that axis.
     * Example: w=200, h=100, radius 6, dx 0, dy 4 gives (6,10,194,90), and the shadow then reaches
     * 90+4+6 = 100, the bottom edge.
     */
    public final void updateShadowRect(int w, int h) {
        shadowRect = new RectF(shadowRadius, shadowRadius, w - shadowRadius, h - shadowRadius);

        if (shadowDy > 0) {
            shadowRect.top += shadowDy;
            shadowRect.bottom -= shadowDy;
        }
        else if (shadowDy < 0) {
            shadowRect.top += Math.abs(shadowDy);
            shadowRect.bottom -= Math.abs(shadowDy);
        }
        if (shadowDx > 0) {
            shadowRect.left += shadowDx;
            shadowRect.right -= shadowDx;
        }
        else if (shadowDx < 0) {
            shadowRect.left += Math.abs(shadowDx);
            shadowRect.right -= Math.abs(shadowDx);
        }


        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(backgroundColor);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The fill uses the background color, and the shadow layer adds blur, offset and shadow
        // color to the same shape.
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public final TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] styleable) {
        return context.obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = obtainAttributes(context, attrs, R.styleable.ShadowLayout);

        if (a == null) return;

        try {
            // Corner radius and shadow radius default to the d3 dimension, offsets default to 0,
            // and both colors have fixed opaque defaults.
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_swCornerRadius, getResources().getDimension(R.dimen.d3));
            shadowRadius = a.getDimension(R.styleable.ShadowLayout_swShadowRadius, getResources().getDimension(R.dimen.d3));
            shadowDx = a.getDimension(R.styleable.ShadowLayout_swDx, 0);
            shadowDy = a.getDimension(R.styleable.ShadowLayout_swDy, 0);
            shadowColor = a.getColor(R.styleable.ShadowLayout_swShadowColor, 0xff999999);
            backgroundColor = a.getColor(R.styleable.ShadowLayout_swColor, 0xffffffff);

        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            a.recycle();
        }
    }

    public final void init(Context context, AttributeSet attrs) {

        // A software layer makes the paint's shadow layer render around the rounded rectangle.
        setLayerType(LAYER_TYPE_SOFTWARE, shadowPaint);
        setWillNotDraw(false);
        // Must run before the padding step, which depends on the radius and offsets read here.
        readAttributes(context, attrs);// read attributes

        final int xPadding = (int) (shadowRadius + Math.abs(shadowDx));// calculate x padding
        final int yPadding = (int) (shadowRadius + Math.abs(shadowDy));// calculate y padding
        setPadding(xPadding, yPadding, xPadding, yPadding);// set padding
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // No minimum, so the size comes only from the layout params, the children and the padding.
        return 0;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw runs before the children are dispatched, so the shadowed rectangle appears
        // underneath them.
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShadowRect(w, h);
    }
}
