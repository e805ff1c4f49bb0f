/*
 * Draws an image clipped to a rounded rectangle, a circle or a shape with only the top corners
 * rounded, with an optional stroke border. Shape, radius, border and alignment come from XML
 * attributes in the constructor. Round and Circle use a RoundDrawable background whose outline
 * clips the view. TopRound, or a view already on a software layer, instead clips the canvas to
 * clipPath in onDraw. onMeasure rebuilds clipPath and, when an ImageAlign is set, the image
 * matrix, so both follow the measured size.
 */
package com.norvonor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.norvonor.R;

public class CusImageView extends AppCompatImageView {
    /**
     * Lookup tables indexed by the integer ivShape and ivMatrix attribute values, so array order
     * decides the mapping, e.g. ivShape 2 gives TopRound and ivMatrix 1 gives Bottom.
     */
    private static final Shape2[] shapeValues = Shape2.copyValues();
    private static final ImageAlign[] alignValues = ImageAlign.copyValues();

    public CusImageView(Context context) {
        this(context, null);
    }

    public CusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray sypedArray = context.obtainStyledAttributes(attrs, R.styleable.CusImageView);
        // The corner radius defaults to 3 dp, e.g. 9 px at density 3.
        radius = sypedArray.getDimension(R.styleable.CusImageView_ivRaduis, 3 * context.getResources().getDisplayMetrics().density);
        int borderColor = sypedArray.getColor(R.styleable.CusImageView_ivBorderColor, 0);
        // Doubled because the stroke is centred on borderRect, whose edges lie on the view bounds,
        // so only the inner half lands inside the view; the default of 3 becomes a 6 px stroke.
        float borderWidth = sypedArray.getDimension(R.styleable.CusImageView_ivBorderWidth, 3) * 2;
        // An unset color reads as 0, so no stroke paint is created and onDraw skips the border.
        if (borderColor != 0 && borderWidth > 0) {
            setupBorder(borderColor, borderWidth);
        }
        int shapeIndex = sypedArray.getInt(R.styleable.CusImageView_ivShape, 0);
        this.shape = shapeValues[shapeIndex];
        // -1 means the attribute is absent and the scale type is left to the branches below.
        int alignIndex = sypedArray.getInt(R.styleable.CusImageView_ivMatrix, -1);
        sypedArray.recycle();

        //适应xml属性at config
        if (alignIndex != -1) {
            // MATRIX scale type is what makes the matrix passed to setImageMatrix in onMeasure
            // take effect.
            setScaleType(ImageView.ScaleType.MATRIX);
            align = alignValues[alignIndex];
        } else if (getScaleType() != ImageView.ScaleType.FIT_XY) {
            // Any scale type other than FIT_XY, including one set in XML, is replaced by
            // CENTER_CROP.
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The software layer check runs before the layer is changed here, so it sees the layer
        // type set by XML or the superclass.
        if (useOutlineClip()) {
            boolean isCircle = shape == Shape2.Circle;
            setBackgroundDrawable(new RoundDrawable(isCircle, radius));
            setClipToOutline(true);
        } else if (getLayerType() != View.LAYER_TYPE_SOFTWARE) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public Shape2 shape;
    private Paint strokePaint;
    private RectF borderRect;
    /**
     * Rebuilt in each onMeasure from shape and radius; it is read only on the canvas-clipping
     * branch of onDraw.
     */
    private final Path clipPath = new Path();
    private float radius;
    private ImageAlign align;
    private Matrix imageMatrix;
    private final DrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Computes a uniform scale and a translation for the current drawable. Normal fits the height
     * and pushes the image to the right edge. Bottom fits the width and pushes it to the bottom.
     * Top fits the width with no offset. Nothing changes when there is no drawable.
     */
    private void updateImageMatrix() {
        if (imageMatrix == null) {
            imageMatrix = new Matrix();
        }
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        float drawableWidth = drawable.getIntrinsicWidth();
        float drawableHeight = drawable.getIntrinsicHeight();

        float scale;
        float translateX = 0f;
        float translateY = 0f;

        if (align == ImageAlign.Normal) {
            // Example: a 300x200 view with a 100x100 drawable gives scale 2 and translateX 300 -
            // 200 = 100.
            scale = viewHeight / drawableHeight;
            translateX = viewWidth - drawableWidth * scale;
        } else if (align == ImageAlign.Bottom) {
            // Example: a 200x300 view with a 100x100 drawable gives scale 2 and translateY 300 -
            // 200 = 100.
            scale = viewWidth / drawableWidth;
            translateY = viewHeight - drawableHeight * scale;
        } else if (align == ImageAlign.Top) {
            scale = viewWidth / drawableWidth;
        } else {
            scale = viewWidth / drawableWidth;
        }
        imageMatrix.setScale(scale, scale);
        // The offset is rounded to whole pixels after scaling, so the scale itself is not shifted
        // by the translation.
        imageMatrix.postTranslate(Math.round(translateX), Math.round(translateY));
    }

    /**
     * TopRound cannot be expressed by the rounded-rect outline, and a software layer does not use
     * outline clipping, so both fall back to clipPath.
     */
    private boolean useOutlineClip() {
        return shape != Shape2.TopRound && getLayerType() != View.LAYER_TYPE_SOFTWARE;
    }

    /**
     * Only the first call creates and configures the paint; later calls keep the first color and
     * width.
     */
    public void setupBorder(int color, float width) {
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(color);
            strokePaint.setStrokeWidth(width);
            borderRect = new RectF();
        }
    }

    /**
     * Does nothing when the view is already a circle. Otherwise it forces CENTER_CROP and swaps in
     * a circular outline background. On the clipPath branch the new shape only takes effect at the
     * next onMeasure.
     */
    public void makeCircle() {
        if (shape != Shape2.Circle) {
            shape = Shape2.Circle;
            if (getScaleType() != ScaleType.CENTER_CROP) {
                setScaleType(ScaleType.CENTER_CROP);
            }
            if (useOutlineClip()) {
                setBackgroundDrawable(new RoundDrawable(true, radius));
                setClipToOutline(true);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Edit mode always takes the clipPath branch, with antialiasing and bitmap filtering
        // forced through the draw filter.
        if (isInEditMode() || !useOutlineClip()) {
            canvas.setDrawFilter(drawFilter);
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
        // The border is drawn after the clip is restored, so clipPath does not cut it; TopRound
        // has no case and draws no border.
        if (strokePaint != null) {
            switch (shape) {
                case Round:
                    canvas.drawRoundRect(borderRect, radius, radius, strokePaint);
                    break;
                case Circle:
                    canvas.drawOval(borderRect, strokePaint);
                    break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        RectF rectF = new RectF(0, 0, w, h);
        clipPath.reset();
        if (shape == Shape2.Round) {
            clipPath.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else if (shape == Shape2.TopRound) {
            // The radii pairs run top-left, top-right, bottom-right, bottom-left, so only the top
            // two corners are rounded.
            clipPath.addRoundRect(rectF, new float[]{radius, radius, radius, radius, 0, 0, 0, 0},
                    Path.Direction.CCW);
        } else if (shape == Shape2.Circle) {
            clipPath.addOval(rectF, Path.Direction.CCW);
        }
        clipPath.close();

        if (borderRect != null) {
            borderRect.set(0, 0, w, h);
        }
        // The matrix depends on the measured size, so it is recomputed on every measure.
        if (align != null) {
            updateImageMatrix();
            setImageMatrix(imageMatrix);
        }
    }

    /**
     * A null, 0 or -1 resource id sets the radius to 0. Only the outline background is replaced
     * here. clipPath picks up the new radius at the next onMeasure.
     */
    public void setRadius(@DimenRes Integer radiusRes) {
        float radius = radiusRes == null || radiusRes == 0 || radiusRes == -1 ? 0 :
                getContext().getResources().getDimension(radiusRes);
        if (this.radius != radius) {
            this.radius = radius;
            if (useOutlineClip()) {
                setBackgroundDrawable(new RoundDrawable(shape == Shape2.Circle, radius));
            }
        }
    }

    public enum Shape2 {
        Round, Circle, TopRound;

        static Shape2[] copyValues() {
            return new Shape2[]{Round, Circle, TopRound};
        }
    }

    public enum ImageAlign {
        Normal, Bottom, Top;

        static ImageAlign[] copyValues() {
            return new ImageAlign[]{Normal, Bottom, Top};
        }
    }

    /**
     * Background that only provides the outline used to clip the view.
     */
    private static class RoundDrawable extends Drawable {

        /**
         * Holds only alpha and color filter state, since draw paints nothing.
         */
        private final Paint paint;
        private final RectF rectF;
        /**
         * A copy of the latest bounds, which getOutline reads.
         */
        private final Rect bounds;
        private float radius;
        private final boolean circle;

        RoundDrawable(boolean circle, float radius) {
            this.circle = circle;
            this.radius = radius;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            rectF = new RectF();
            bounds = new Rect();
        }

        /**
         * A null argument falls back to the drawable's current bounds.
         */
        private void updateBounds(Rect bounds) {
            if (bounds == null) {
                bounds = getBounds();
            }
            rectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
            this.bounds.set(bounds);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            updateBounds(bounds);
        }

        /**
         * Intentionally empty: the background is invisible and serves only through getOutline.
         */
        @Override
        public void draw(Canvas canvas) {
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void getOutline(Outline outline) {
            if (circle) {
                // Half the shorter side, e.g. 100x60 bounds give radius 30, a true circle only for
                // square bounds.
                float radius = Math.min(bounds.width() / 2f, bounds.height() / 2f);
                outline.setRoundRect(bounds, radius);
            } else {
                outline.setRoundRect(bounds, radius);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because nothing opaque is ever drawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
