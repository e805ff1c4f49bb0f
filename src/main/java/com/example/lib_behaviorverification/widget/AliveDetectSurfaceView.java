/*
 * Shows the liveness detector's camera preview in a circular window. Every constructor calls
 * initView, which clips the view to a top-aligned circle and registers the view as its own
 * SurfaceHolder callback. When the surface is created, surfaceCreated passes the holder to the
 * detector singleton. onMeasure stores the measured size in the public fields.
 */
package com.example.lib_behaviorverification.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.chuanglan.alivedetected.api.OnlineAliveDetectorApi;

/**
 * 视频呈现控件
 */
public class AliveDetectSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    /** 视频View高度 */
    public int viewHeight;
    /** 视频View宽度 */
    public int viewWidth;

    public AliveDetectSurfaceView(Context context) {
        super(context);
        initView();
    }

    public AliveDetectSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AliveDetectSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // 视频View裁剪成圆形
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 宽高较小值作为裁剪尺寸，水平居中、顶部对齐
                int size = Math.min(view.getMeasuredHeight(), view.getMeasuredWidth());
                // Example: measured 400 wide by 300 high gives size 300 and left 50, so the oval
                // is (50, 0, 350, 300); any extra height falls below the circle and is clipped
                // away.
                int left = (view.getMeasuredWidth() - size) / 2;
                outline.setOval(new Rect(left, 0, left + size, size));
            }
        });
        // Without this the outline would only shape shadows; with it, drawing is cut to the oval.
        setClipToOutline(true);

        holder = getHolder();
        // Registering here is what makes surfaceCreated run and bind the detector.
        holder.addCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // SurfaceView创建完毕，绑定holder即preview
        OnlineAliveDetectorApi.getInstance().bindSurfaceHolder(holder);
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取视频View高宽
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }
}
