/*
 * Draws one shape filling the whole view: a rounded rectangle, an oval, a horizontal line, or a
 * rectangle rounded only on top or bottom. Fill, stroke, radius and an optional gradient come from
 * XML attributes. onSizeChanged derives the inset bounds, the partly rounded path and the gradient
 * shader from the new size, and setGradientColors lets code replace the gradient later. onDraw
 * reads that shared state and paints the fill pass before the stroke pass.
 */
package com.norvonor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norvonor.R;

public class ShapeView extends View {

    /**
     * Maps the shape attribute 0 to 4 onto Round, Circle, Line, TopRound and BotRound; any other
     * value throws in the constructor.
     */
    public static final ViewShape[] SHAPES = ViewShape.all();
    public int strokeColor;
    public float strokeWidth;
    public float radius;
    public int orientation;
    public ShapeView.ViewShape shape;
    public final Paint strokePaint = new Paint();
    /**
     * Carries solidColor, or the gradient shader once one has been built from a size.
     */
    public Paint fillPaint;
    /**
     * Null unless two or more colors were parsed; read by onDraw and by both shader builders.
     */
    public int[] gradientColors;
    public RectF bounds = new RectF();
    public int solidColor;
    public Path path = new Path();

    public static enum ViewShape {
        Round, Circle, Line,TopRound,BotRound;
        public static ViewShape[] all() {
            return new ViewShape[]{Round, Circle, Line,TopRound,BotRound};
        }
    }

    public ShapeView(Context context) {
        this(context, (AttributeSet)null);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        this.radius = array.getDimension(R.styleable.ShapeView_svRadius, 3.0F);
        this.strokeColor = array.getColor(R.styleable.ShapeView_svStrokeColor, 0);
        this.strokeWidth = array.getDimension(R.styleable.ShapeView_svStrokeWidth, 0.0F);
        // android:orientation stays -1 when absent, which later means a left-to-right gradient.
        orientation = array.getInt(R.styleable.ShapeView_android_orientation, -1);
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint = new Paint();
        this.solidColor = array.getColor(R.styleable.ShapeView_svSolidColor, 0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.solidColor);
        this.fillPaint.setAntiAlias(true);
        int shapeIndex = array.getInt(R.styleable.ShapeView_svShape, 0);
        this.shape = SHAPES[shapeIndex];
        String gradient = array.getString(R.styleable.ShapeView_svGradient);
        if (!TextUtils.isEmpty(gradient)) {
            // Only two or more comma-separated entries count; a lone color is ignored.
            String[] gradientArr = gradient.split(",");
            if (gradientArr.length > 1) {
                this.gradientColors = new int[gradientArr.length];

                try {
                    for(int i = 0; i < gradientArr.length; ++i) {
                        this.gradientColors[i] = Color.parseColor(gradientArr[i]);
                    }
                } catch (Exception e) {
                    // One unreadable entry discards every color, leaving no gradient.
                    this.gradientColors = null;
                    e.printStackTrace();
                }
            }
        }

        array.recycle();
    }

    /**
     * Parses a comma-separated color list the same way as the constructor and rebuilds the fill
     * shader from the current bounds. An empty or single-entry string keeps the existing colors
     * and only rebuilds their shader; a parse failure clears the colors and leaves the paint's
     * current shader in place. Before the first size change, bounds is still an empty rectangle,
     * so the gradient gets its real extent only when onSizeChanged runs.
     */
    public void setGradientColors(String gradient, boolean redraw) {
        if (!TextUtils.isEmpty(gradient)) {
            String[] gradientArr = gradient.split(",");
            if (gradientArr.length > 1) {
                this.gradientColors = new int[gradientArr.length];

                try {
                    for(int i = 0; i < gradientArr.length; ++i) {
                        this.gradientColors[i] = Color.parseColor(gradientArr[i]);
                    }
                } catch (Exception e) {
                    this.gradientColors = null;
                    e.printStackTrace();
                }
            }
        }

        if (this.gradientColors != null && this.bounds != null) {
            int count = this.gradientColors.length;
            float[] positions = new float[count];

            for(int i = 0; i < count; ++i) {
                // count is at least 2, so the divisor is never 0; four colors give stops 0, 1/3,
                // 2/3 and 1.
                positions[i] = (float)i / (float)(count - 1);
            }

            if (orientation == LinearLayout.VERTICAL) {//纵向
                this.fillPaint.setShader(new LinearGradient(this.bounds.centerX(), this.bounds.top, this.bounds.centerX(), this.bounds.bottom, this.gradientColors, positions, Shader.TileMode.CLAMP));
            } else {
                this.fillPaint.setShader(new LinearGradient(this.bounds.left, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), this.gradientColors, positions, Shader.TileMode.CLAMP));
            }

            // A transparent fill color would hide the shader through the paint's alpha, so it is
            // set to opaque white.
            if (this.solidColor == 0) {
                this.fillPaint.setColor(-1);
            }

            // Redraw is requested only when a gradient exists; otherwise nothing repaints.
            if (redraw) {
                this.invalidate();
            }
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base View draws nothing of its own here, so the shape goes on top of whatever super
        // drew.
        super.onDraw(canvas);
        if (this.shape != null) {
            for(int i = 0; i < 2; ++i) {
                Paint paint = i == 0 ? this.fillPaint : this.strokePaint;
                int color = i == 0 ? this.solidColor : this.strokeColor;
                // A pass is skipped when its color is 0 and there is no gradient.
                if (color != 0 || this.gradientColors != null) {
                    switch (this.shape) {
                        case Round:
                            canvas.drawRoundRect(this.bounds, this.radius, this.radius, paint);
                            break;
                        case Line:
                            // Runs from x 0 to bounds.right at the vertical center of the bounds.
                            canvas.drawLine(0.0F, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), paint);
                            break;
                        // Both use the path prepared in onSizeChanged, which is empty until the
                        // first size change.
                        case TopRound:
                        case BotRound:
                            canvas.drawPath(path,paint);
                            break;
                        case Circle:
                            // The oval fills the bounds, so it is a circle only in a square view.
                            canvas.drawOval(this.bounds, paint);
                    }
                }
            }

        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.bounds == null) {
            this.bounds = new RectF();
        }

        float thickness = this.strokeWidth / 2.0F;
        // Insets by half the stroke width: strokeWidth 6 on a 60 by 60 view gives bounds 3,3 to
        // 57,57.
        this.bounds.set(thickness, thickness, (float)w - thickness, (float)h - thickness);
        int count;
        int i;
        if(path != null) {
            path.reset();
            if(shape == ViewShape.TopRound) {
                // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the top
                // corners are rounded.
                path.addRoundRect(bounds,  new float[] { radius, radius, radius, radius, 0, 0, 0, 0 }, Path.Direction.CCW);
            } else if(shape == ViewShape.BotRound) {
                // Only the bottom-right and bottom-left corners are rounded.
                path.addRoundRect(bounds,  new float[] { 0, 0, 0, 0, radius, radius, radius, radius }, Path.Direction.CCW);
            }
        }
        if (this.gradientColors != null) {
            count = this.gradientColors.length;
            float[] positions = new float[count];

            for(i = 0; i < count; ++i) {
                positions[i] = (float)i / (float)(count - 1);
            }

            // Only the vertical orientation runs the gradient top to bottom; anything else runs it
            // left to right.
            if (orientation == LinearLayout.VERTICAL) {
                this.fillPaint.setShader(new LinearGradient(this.bounds.centerX(), this.bounds.top, this.bounds.centerX(), this.bounds.bottom, this.gradientColors, positions, Shader.TileMode.CLAMP));
            } else {
                this.fillPaint.setShader(new LinearGradient(this.bounds.left, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), this.gradientColors, positions, Shader.TileMode.CLAMP));
            }

            if (this.solidColor == 0) {
                this.fillPaint.setColor(-1);
            }
        }

    }

}
