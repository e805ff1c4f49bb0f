/*
 * Draws a circular image in onDraw, using the largest circle that fits inside the padding, centred
 * in the padded area. The drawable is turned into a Bitmap, which a BitmapShader matrix scales to
 * cover the circle and centres on it. A fill circle is drawn beneath the picture and a stroked
 * ring on top. The four style values are read once in the constructor into public fields that each
 * draw reads.
 */
package com.zentarex.yj.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentarex.yj.R;

/**
 * Round image (avatars): the picture is centre-cropped into the largest circle that fits, with an
 * optional fill behind it and a border ring (civ_border_width, civ_border_color). The border sits
 * outside the picture unless civ_border_overlay draws it over the picture's edge.
 */
public class CircleImageView extends AppCompatImageView {
    public int borderColor = Color.BLACK;
    public int borderWidth;
    public boolean borderOverlay;
    public int fillColor = Color.TRANSPARENT;
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix shaderMatrix = new Matrix();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        fillColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT);
        a.recycle();
        // Stroke style makes the border a ring; its width and colour are set from the fields on
        // each draw.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Radius of the largest circle that fits the padded area; a 200 x 120 content area gives
        // 60.
        float outer = Math.min(width, height) / 2f;
        // Without overlay the picture shrinks by the border width so the ring lies around it; with
        // an outer radius of 60 and a 4 px border the picture radius is 56.
        float imageRadius = borderOverlay ? outer : outer - borderWidth;
        if (fillColor != Color.TRANSPARENT) {
            fillPaint.setColor(fillColor);
            canvas.drawCircle(cx, cy, imageRadius, fillPaint);
        }
        Bitmap bitmap = toBitmap(getDrawable());
        // Skips the picture when the radius is zero or less, as happens when the border is at
        // least as wide as half the smaller side.
        if (bitmap != null && imageRadius > 0) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float size = imageRadius * 2;
            // The larger ratio makes the bitmap cover the full diameter in both directions
            // (centre-crop): a 400 x 200 bitmap in a 112 px circle scales by max(0.28, 0.56) =
            // 0.56, giving 224 x 112.
            float scale = Math.max(size / bitmap.getWidth(), size / bitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            // Moves the scaled bitmap so its centre lands on the circle centre; whatever lies
            // outside the circle is not painted, because only a circle is drawn with the shader.
            shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, imageRadius, bitmapPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so a radius of outer minus half the width keeps the
            // whole ring inside the outer radius.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is used as it is; any other drawable is rendered into a
        // new bitmap on every draw.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1; the floor of 2 px keeps createBitmap from
        // receiving a zero or negative size.
        int w = Math.max(drawable.getIntrinsicWidth(), 2);
        int h = Math.max(drawable.getIntrinsicHeight(), 2);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
