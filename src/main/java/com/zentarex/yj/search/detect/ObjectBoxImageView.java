package com.zentarex.yj.search.detect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture being searched, with a frame drawn round each object found in it. Each box is
 * [left, top, right, bottom] as fractions (0..1) of the picture, the form ib1.crop cuts by.
 */
public class ObjectBoxImageView extends AppCompatImageView {
    public final List<Double[]> boxes = new ArrayList<>();
    public final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF boxRect = new RectF();

    public ObjectBoxImageView(Context context) {
        this(context, null);
    }

    public ObjectBoxImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(0xFFFFFFFF);
        boxPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Frames these boxes in place of the ones shown before. */
    public void setBoxes(List<Double[]> list) {
        boxes.clear();
        if (list != null) {
            boxes.addAll(list);
        }
        invalidate();
    }

    /** The picture shown, which the boxes are cut from. */
    @Nullable
    public Drawable getBitmapDrawable() {
        return getDrawable();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || boxes.isEmpty()) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Boxes are mapped through the same matrix that places the picture in the view.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        for (Double[] box : boxes) {
            boxRect.set((float) (box[0] * w), (float) (box[1] * h), (float) (box[2] * w), (float) (box[3] * h));
            canvas.drawRect(boxRect, boxPaint);
        }
        canvas.restore();
    }
}
