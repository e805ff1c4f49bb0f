/*
 * Animates a bitmap sliding down inside a circular clip as a scanning effect. setScanning shows
 * the view and posts a ScanTask on MainHandler; the task moves scanOffsetY down 8 pixels, redraws
 * and reposts itself every 20 ms. onDraw clips to the circle computed in onMeasure and draws the
 * bitmap at that offset. The task and onDraw both read the public scanning flag, so clearing it
 * stops the drawing and ends the loop at its next run; attach and detach restart or drop the
 * queued task.
 */
package com.example.lib_behaviorverification.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.chuanglan.sdk.async.MainHandler;
import com.example.lib_behaviorverification.R;

import java.lang.ref.WeakReference;

/**
 * 一个显示圆形且可以从上往下扫的View
 */
public class CircleScanView extends View {
    /**
     * Its stroke width is never set here, so at the default of 0 onMeasure's radius is exactly
     * half the width.
     */
    public Paint paint;
    /**
     * 圆心的X坐标
     */
    public int centerX;
    /**
     * 圆心的Y坐标
     */
    public int centerY;
    /**
     * 圆的半径
     */
    public float radius;
    /**
     * 扫描图片的Y坐标
     */
    public int scanOffsetY;

    public Bitmap scanBitmap;

    public boolean scanning;

    public Runnable scanTask;

    public CircleScanView(Context context) {
        super(context);
        initScan();
    }

    public CircleScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScan();
    }

    public CircleScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScan();
    }

    public final void initScan() {
        // Software rendering so canvas.clipPath in onDraw is applied even where hardware
        // acceleration lacks clipPath support.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        scanBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cl_alive_detect_anim);
        // Starts fully above the top edge, e.g. -120 for a 120-pixel-high bitmap, so the image
        // slides in.
        scanOffsetY = -scanBitmap.getHeight();
    }

    public void startScan() {
        // The guard stops a second call from posting a second self-repeating task.
        if (!scanning) {
            setScanning(true);
        }
    }

    public void stopScan() {
        if (scanning) {
            setScanning(false);
        }
    }

    public final void setScanning(boolean scanning) {
        this.scanning = scanning;
        if (scanning) {
            setVisibility(View.VISIBLE);
            scanOffsetY = -scanBitmap.getHeight();
            if (scanTask == null) {
                scanTask = new ScanTask(this);
            }
            MainHandler.post(scanTask);
        } else {
            setVisibility(View.INVISIBLE);
            MainHandler.removeMessage(scanTask);
            MainHandler.removeAll();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single chain of posts running after reattaching.
        if (scanning && scanTask != null) {
            MainHandler.removeMessage(scanTask);
            MainHandler.post(scanTask);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (scanTask != null) {
            // scanning stays true, so reattaching resumes the animation.
            MainHandler.removeMessage(scanTask);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        path.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.clipPath(path);
        if (scanning) {
            canvas.drawBitmap(scanBitmap, 0, scanOffsetY, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        radius = (getMeasuredWidth() - paint.getStrokeWidth() * 2) / 2;
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
    }

    public static class ScanTask implements Runnable {
        public WeakReference<CircleScanView> viewRef;

        public ScanTask(CircleScanView scanView) {
            viewRef = new WeakReference<>(scanView);
        }

        @Override
        public void run() {
            CircleScanView view = viewRef.get();
            if (view == null || !view.scanning) {
                return;
            }
            // 每次下移8像素，超出圆的直径后从顶部重新开始
            view.scanOffsetY += 8;
            // Example: radius 150 gives a diameter of 300; starting from -120 the offset needs 53
            // steps to reach 304, about a second at 20 ms each, then jumps back to -120.
            if (view.scanOffsetY >= view.radius * 2) {
                view.scanOffsetY = -view.scanBitmap.getHeight();
            }
            view.postInvalidate();
            // The task keeps posting itself until setScanning(false) removes it, the view is
            // detached, or the view is gone.
            MainHandler.postDelayed(this, 20);
        }
    }
}
