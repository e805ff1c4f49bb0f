/*
 * Holds an ImageView in MATRIX scale mode and one Matrix that maps the source bitmap to view
 * coordinates. Drags and pinches edit that matrix and push it to the ImageView, and
 * keepFrameCovered corrects it after each change. The frame rectangle is recomputed from the view
 * size by updateFrame, which fitToFrame and dispatchDraw both call first. dispatchDraw paints a
 * dark shade over the picture and cuts the frame out of it. cropBitmap replays the same matrix
 * onto an offscreen canvas shifted by the frame's corner, so its output matches what the frame
 * shows.
 */
package com.zentarex.yj.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentarex.yj.R;

/**
 * Picture cropper: the picture can be dragged and pinched under a square frame (a circle when
 * clipType is 1) that spans the width less mHorizontalPadding on each side. clipBitmap and
 * cropBitmap give what lies inside the frame, clipBitmap cut round for the circle frame.
 */
public class ClipViewLayout extends FrameLayout {
    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final int clipType;
    private final float horizontalPadding;
    private Bitmap source;
    private float lastX;
    private float lastY;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClipViewLayout);
        // Defaults to 1, so a layout without this attribute gets the circular frame; any other
        // value gives the square one.
        clipType = a.getInt(R.styleable.ClipViewLayout_clipType, 1);
        // Default side inset is 30 dp in pixels.
        horizontalPadding = a.getDimension(R.styleable.ClipViewLayout_mHorizontalPadding, 30 * density);
        borderPaint.setStrokeWidth(a.getDimension(R.styleable.ClipViewLayout_clipBorderWidth, density));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        shadePaint.setColor(0xAA000000);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the fingers' focus point by the factor since the last scale event;
                // keepFrameCovered then undoes any shrink or shift that would expose the frame.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    /** Shows the picture at this file path, scaled to cover the frame and centred on it. */
    public void setImageSrc(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // If the file cannot be read, the bounds stay -1, no sampling happens, and source ends up
        // null, which the later methods treat as having no picture.
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = 1;
        // Doubles the sample size until the longest side is at most 2048 px: for a 5000 px side,
        // 5000/2 = 2500 is still too large, so the size becomes 4 and 5000/4 = 1250.
        while (longest / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        source = BitmapFactory.decodeFile(path, options);
        imageView.setImageBitmap(source);
        // Before the first layout the width is 0 and the frame cannot be sized, so fitting is
        // posted to run after layout.
        if (getWidth() > 0) {
            fitToFrame();
        } else {
            post(this::fitToFrame);
        }
    }

    private void updateFrame() {
        float side = getWidth() - 2 * horizontalPadding;
        // A square of the width less both insets, centred vertically: a 1080 x 1920 view with 90
        // px insets gives a 900 px side starting at top 510.
        float top = (getHeight() - side) / 2;
        frame.set(horizontalPadding, top, horizontalPadding + side, top + side);
    }

    private void fitToFrame() {
        if (source == null) return;
        updateFrame();
        // The larger ratio covers the frame in both directions: a 3000 x 2000 picture in a 900 px
        // frame scales by max(0.3, 0.45) = 0.45, giving 1350 x 900.
        float scale = Math.max(frame.width() / source.getWidth(), frame.height() / source.getHeight());
        // Discards earlier drags and pinches, so each new picture starts from this fit.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - source.getWidth() * scale / 2, frame.centerY() - source.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    /** Keeps the picture at least as large as the frame and over all of it. */
    private void keepFrameCovered() {
        if (source == null) return;
        RectF bounds = new RectF(0, 0, source.getWidth(), source.getHeight());
        matrix.mapRect(bounds);
        // If a pinch shrank the picture below the frame size, grow it back around the frame
        // centre, then remap the bounds because they have changed.
        if (bounds.width() < frame.width() || bounds.height() < frame.height()) {
            float grow = Math.max(frame.width() / bounds.width(), frame.height() / bounds.height());
            matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
            bounds.set(0, 0, source.getWidth(), source.getHeight());
            matrix.mapRect(bounds);
        }
        float dx = 0;
        float dy = 0;
        // Once the bounds are at least frame-sized, at most one side per axis can sit inside the
        // frame, so a single dx and a single dy pull that edge back out.
        if (bounds.left > frame.left) dx = frame.left - bounds.left;
        if (bounds.right < frame.right) dx = frame.right - bounds.right;
        if (bounds.top > frame.top) dy = frame.top - bounds.top;
        if (bounds.bottom < frame.bottom) dy = frame.bottom - bounds.bottom;
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so pinches are tracked while the switch below
        // handles moves.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning pauses during a pinch or while several fingers are down, but lastX and
                // lastY still update below, so the next single-finger move does not jump.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking continues from another one; if index 0 is the one
                // leaving, index 1 is kept.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        // Consuming every event, including the down, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Recomputed on each draw, so the overlay follows size changes.
        updateFrame();
        // The shade and the cleared hole are drawn in their own layer, so CLEAR erases only the
        // shade and the picture below stays visible; the border is drawn after the restore so it
        // is not cleared.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), shadePaint);
        if (clipType == 1) {
            canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2, clearPaint);
            canvas.restoreToCount(layer);
            canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2, borderPaint);
        } else {
            canvas.drawRect(frame, clearPaint);
            canvas.restoreToCount(layer);
            canvas.drawRect(frame, borderPaint);
        }
    }

    /** What lies inside the frame, cut round when the frame is a circle; null without a picture. */
    public Bitmap clipBitmap() {
        Bitmap square = cropBitmap();
        // A square frame returns the crop unchanged.
        if (square == null || clipType != 1) return square;
        Bitmap round = Bitmap.createBitmap(square.getWidth(), square.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Path circle = new Path();
        circle.addCircle(square.getWidth() / 2f, square.getHeight() / 2f, square.getWidth() / 2f, Path.Direction.CW);
        // Clipping to the circle leaves the corners transparent in the ARGB output.
        canvas.clipPath(circle);
        canvas.drawBitmap(square, 0, 0, null);
        return round;
    }

    /** What lies inside the frame as a square picture; null without a picture. */
    public Bitmap cropBitmap() {
        if (source == null || frame.width() <= 0) return null;
        // The output size is the frame in pixels, truncated; the frame holds whatever size
        // fitToFrame or the last draw gave it.
        Bitmap out = Bitmap.createBitmap((int) frame.width(), (int) frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Shifting by the frame corner and then applying the picture matrix places the source
        // exactly as it appears on screen, so the bitmap holds just the framed area.
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        canvas.drawBitmap(source, 0, 0, null);
        return out;
    }
}
