/*
 * Draws a filled and/or outlined shape behind a text view's text. The shape, corner radius,
 * stroke, solid color and an optional comma-separated gradient are read from XML attributes in the
 * constructor. onSizeChanged turns the view size into an inset bounds rectangle, builds the partly
 * rounded path for TopRound, BotRound and FishRound, and creates the gradient shader, so these
 * drawing inputs exist only after the first size change. onDraw paints the fill, then the stroke,
 * then lets the text view draw its text over them.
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
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvonor.R;

public class ShapeText extends AppCompatTextView {

    /**
     * Indexed by the integer shape attribute: 0 Round, 1 Circle, 2 Line, 3 TopRound, 4 BotRound, 5
     * FishRound; a value outside 0 to 5 makes the constructor throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final TextShape[] SHAPES;
    public final int strokeColor;
    public final float strokeWidth;
    public final float radius;
    public int orientation;
    public final ShapeText.TextShape shape;
    public final Paint strokePaint;
    public final Paint fillPaint;
    /**
     * Null unless the gradient attribute held at least two parsable colors; when set, both draw
     * passes run even if their color is 0.
     */
    public int[] gradientColors;
    /**
     * Shape rectangle inset by half the stroke width, recomputed on every size change.
     */
    public RectF bounds;
    public int solidColor;
    /**
     * Outline for the partly rounded shapes; reset on every size change and left empty for the
     * other shapes.
     */
    public Path path;
    static {
        SHAPES = TextShape.all();
    }

    public static enum TextShape {
        Round,
        Circle,
        Line,
        TopRound,//上面圆角
        BotRound,//下面圆角
        FishRound;//左上右下圆角

        public static TextShape[] all() {
            return new TextShape[]{Round, Circle, Line, TopRound, BotRound, FishRound};
        }

        private TextShape() {

        }
    }

    public ShapeText(Context context) {
        this(context, (AttributeSet) null);
    }

    public ShapeText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.strokePaint = new Paint();
        bounds = new RectF();
        path = new Path();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShapeText);
        this.radius = array.getDimension(R.styleable.ShapeText_svRadius, 3.0F);
        this.strokeColor = array.getColor(R.styleable.ShapeText_svStrokeColor, 0);
        this.strokeWidth = array.getDimension(R.styleable.ShapeText_svStrokeWidth, 0.0F);
        orientation = array.getInt(R.styleable.ShapeText_android_orientation, -1);
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.solidColor = array.getColor(R.styleable.ShapeView_svSolidColor, 0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.solidColor);
        // The default 0 selects Round.
        int shapeIndex = array.getInt(R.styleable.ShapeView_svShape, 0);
        this.shape = SHAPES[shapeIndex];
        String gradient = array.getString(R.styleable.ShapeView_svGradient);
        if (!TextUtils.isEmpty(gradient)) {
            // A single entry such as one color is ignored; only lists of two or more entries
            // become a gradient.
            String[] gradientArr = gradient.split(",");
            if (gradientArr.length > 1) {
                this.gradientColors = new int[gradientArr.length];

                try {
                    for(int i = 0; i < gradientArr.length; ++i) {
                        // Color.parseColor throws on any entry it cannot read, including one with
                        // a space after the comma, and the catch then drops the whole gradient.
                        this.gradientColors[i] = Color.parseColor(gradientArr[i]);
                    }
                } catch (Exception e) {
                    this.gradientColors = null;
                    e.printStackTrace();
                }
            }
        }

        // Recycled only after every attribute has been read; the array must not be used past here.
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.shape == null) {
            super.onDraw(canvas);
        } else {
            // Pass 0 fills with fillPaint and pass 1 strokes with strokePaint, so the outline is
            // painted over the fill.
            for(int i = 0; i < 2; ++i) {
                Paint paint = i == 0 ? this.fillPaint : this.strokePaint;
                int color = i == 0 ? this.solidColor : this.strokeColor;
                // A pass is skipped when its color is 0 (fully transparent) and there is no
                // gradient.
                if (color != 0 || this.gradientColors != null) {
                    switch (this.shape) {
                        case Round:
                            canvas.drawRoundRect(this.bounds, this.radius, this.radius, paint);
                            break;
                        case Line:
                            // Runs from x 0, not bounds.left, to bounds.right along the vertical
                            // center of the bounds.
                            canvas.drawLine(0.0F, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), paint);
                            break;
                        case Circle:
                            canvas.drawOval(this.bounds, paint);
                            break;
                        // TopRound, BotRound and FishRound all land here and draw the path built
                        // in onSizeChanged.
                        default:
                            canvas.drawPath(path, paint);
                            break;
                    }
                }
            }

            // The text is drawn last so it sits on top of the shape.
            super.onDraw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.bounds == null) {
            this.bounds = new RectF();
        }

        // Example: strokeWidth 4 on a 100 by 40 view gives bounds 2,2 to 98,38, keeping the
        // centered stroke inside the view.
        float thickness = this.strokeWidth / 2.0F;
        this.bounds.set(thickness, thickness, (float)w - thickness, (float)h - thickness);
        int count;
        int i;
        if(path != null) {
            path.reset();
            if(shape == TextShape.TopRound) {
                // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the two top corners are rounded here.
                path.addRoundRect(bounds,  new float[] { radius, radius, radius, radius, 0, 0, 0, 0 }, Path.Direction.CCW);
            } else if(shape == TextShape.BotRound) {
                path.addRoundRect(bounds,  new float[] { 0, 0, 0, 0, radius, radius, radius, radius }, Path.Direction.CCW);
            } else if(shape == TextShape.FishRound){
                // Rounds only the top-left and bottom-right corners.
                path.addRoundRect(bounds,  new float[] { radius, radius, 0, 0, radius, radius, 0, 0 }, Path.Direction.CCW);
            }
        }
        if (this.gradientColors != null) {
            count = this.gradientColors.length;
            float[] positions = new float[count];

            for(i = 0; i < count; ++i) {
                // count is at least 2, so the divisor is never 0; three colors give evenly spaced
                // stops 0, 0.5 and 1.
                positions[i] = (float) i / (float) (count - 1);
            }

            // Only the vertical orientation runs the gradient top to bottom; horizontal and the
            // default -1 run it left to right.
            if (orientation == LinearLayout.VERTICAL) {
                this.fillPaint.setShader(new LinearGradient(this.bounds.centerX(), this.bounds.top, this.bounds.centerX(), this.bounds.bottom, this.gradientColors, positions, Shader.TileMode.CLAMP));
            } else {
                this.fillPaint.setShader(new LinearGradient(this.bounds.left, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), this.gradientColors, positions, Shader.TileMode.CLAMP));
            }

            if (this.solidColor == 0) {
                // With no solid color the paint is fully transparent, and a shader is drawn with
                // the paint's alpha, so it is made opaque white to let the gradient show.
                this.fillPaint.setColor(-1);
            }
        }

    }

    /**
     * Changes only the fill color and does not invalidate, so the view shows it at its next
     * redraw; a gradient shader, if set, still supplies the fill.
     */
    public void setSolidColor(@ColorInt int color) {
        this.solidColor = color;
        this.fillPaint.setColor(color);
    }
}
