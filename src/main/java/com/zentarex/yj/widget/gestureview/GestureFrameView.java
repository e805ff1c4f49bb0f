/*
 * A FrameLayout that recognises horizontal drags, horizontal flings and pinch scaling, and reports
 * them through two listener interfaces. A press that never moves past the touch slop is passed on
 * as a click. onInterceptTouchEvent watches each gesture and takes the event stream from child
 * views once movement passes the slop at a near-horizontal angle. After that, onTouchEvent feeds
 * both Android detectors and tracks the drag distance. Both methods share the anchor point and the
 * slop and direction flags, which are reset on press and cleared on release or cancel.
 */
package com.zentarex.yj.widget.gestureview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.AppLogger;

public class GestureFrameView extends FrameLayout {
    /**
     * Equal to tan(π/5), about 0.727; a movement counts as horizontal when |dy/dx| is below it,
     * under 36 degrees from the X axis. For example, dx=10 and dy=5 give 0.5, which is horizontal,
     * while dy=8 gives 0.8, which is not.
     */
    private final double swipeSlopeRatio;
    /**
     * Kept squared so distance checks need no square root; a slop of 8 gives 64, and a move of
     * dx=6, dy=6 (72) passes.
     */
    private final int touchSlopSquared;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private SwipeListener swipeListener;
    private ScaleListener scaleListener;

    /**
     * Anchor for move deltas, set on ACTION_DOWN and held until the slop is passed, so the first
     * reported delta spans the whole move from the press; after that it advances on every move,
     * making deltas incremental.
     */
    private float lastX;
    private float lastY;
    /**
     * Coordinates of the event currently being handled, written by both touch methods.
     */
    private float touchX;
    private float touchY;
    /**
     * Set once the gesture has moved beyond the touch slop; while it is still false, ACTION_UP is
     * treated as a click.
     */
    private boolean slopPassed;
    /**
     * Latched to true once a horizontal move is seen, so interception continues for the rest of
     * the gesture.
     */
    private boolean horizontalSwipe;

    public GestureFrameView(Context context) {
        this(context, null);
    }

    public GestureFrameView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureFrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        int mTouchSlop = viewConfiguration.getScaledTouchSlop();
        touchSlopSquared = mTouchSlop * mTouchSlop;
        this.swipeSlopeRatio = Math.tan(Math.PI / 5);
        this.gestureDetector = new GestureDetector(context, flingListener);
        this.scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
    }

    public void setScaleListener(ScaleListener scaleListener) {
        this.scaleListener = scaleListener;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public SwipeListener getSwipeListener() {
        return swipeListener;
    }

    /**
     * Returns a new array on each call, holding the anchor point rather than the latest raw touch.
     */
    public float[] getTouchPoint() {
        return new float[]{lastX, lastY};
    }

    private boolean exceedsTouchSlop(float dx, float dy) {
        return dx * dx + dy * dy > touchSlopSquared;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returning true takes the stream from the children: they receive ACTION_CANCEL, and later
     * events go to this view's onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                float dx = touchX - lastX;
                float dy = touchY - lastY;

                if (!slopPassed) {
                    slopPassed = exceedsTouchSlop(dx, dy);
                }

                if (slopPassed) {
                    if (!horizontalSwipe) {
                        // The dx != 0 check avoids dividing by zero on purely vertical moves.
                        horizontalSwipe = dx != 0 && swipeSlopeRatio > Math.abs(dy / dx);
                    }
                    lastX = touchX;
                    lastY = touchY;
                }

                break;
            }
            case MotionEvent.ACTION_DOWN: {
                lastX = touchX;
                lastY = touchY;

                slopPassed = false;
                horizontalSwipe = false;
                break;
            }
        }
        return horizontalSwipe;
    }

    /**
     * The scale detector sees every event first so pinch tracking is never interrupted; when the
     * gesture detector reports an event as consumed, such as a horizontal fling on release, the
     * remaining steps are skipped for that event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        touchX = event.getX();
        touchY = event.getY();
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                float dx = touchX - lastX;
                float dy = touchY - lastY;

                if (!slopPassed) {
                    slopPassed = exceedsTouchSlop(dx, dy);
                }

                if (slopPassed) {
                    // Unlike the intercept path, this test is not latched: each move is checked on
                    // its own, so only near-horizontal moves reach onSwipeHorizon.
                    if (dx != 0 && swipeSlopeRatio > Math.abs(dy / dx)) {
                        if (swipeListener != null) {
                            swipeListener.onSwipeHorizon(dx, dy);
                        }
                    }
                    lastX = touchX;
                    lastY = touchY;
                }

                break;
            }
            case MotionEvent.ACTION_DOWN: {
                lastX = touchX;
                lastY = touchY;
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (!slopPassed) {
                    //没有经过滑动阈值，则手动触发点击事件
                    performClick();
                }
                slopPassed = false;
                horizontalSwipe = false;
                if (swipeListener != null) {
                    swipeListener.onCancel();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                slopPassed = false;
                horizontalSwipe = false;
                if (swipeListener != null) {
                    swipeListener.onCancel();
                }
                break;
            }
        }
        // Always true, so this view keeps receiving the rest of the stream after the press.
        return true;
    }

    private final ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        // Cumulative factor seen at the previous onScale; reset to 1 at each scale begin.
        private float lastScaleFactor;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float dX = scaleFactor - lastScaleFactor;
            lastScaleFactor = scaleFactor;
            if (scaleListener != null) {
                scaleListener.onScale(0, dX);
            }
            AppLogger.debug("缩放 " + scaleFactor);
            // Returning false makes the detector keep measuring against the span at scale begin,
            // so getScaleFactor is cumulative and the subtraction gives a per-event change;
            // factors of 1.1 then 1.25 give 0.1 then 0.15.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            AppLogger.debug("缩放 BEGIN");
            lastScaleFactor = 1.f;
            if (scaleListener != null) {
                scaleListener.onScale(-1, 0);
            }
            // Returning true lets the detector go on to deliver onScale and onScaleEnd.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (scaleListener != null) {
                scaleListener.onScale(1, 0);
            }
            AppLogger.debug("缩放 End");
        }
    };

    private final GestureDetector.SimpleOnGestureListener flingListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The same 36-degree test, applied to fling velocities instead of distances.
            boolean horizon = velocityX != 0 && swipeSlopeRatio > Math.abs(velocityY / velocityX);
            if (horizon) {
                if (velocityX > 0) {//向右
                    if (swipeListener != null) {
                        swipeListener.onSwipeFlingHorizon(false);
                    }
                } else {//向左
                    if (swipeListener != null) {
                        swipeListener.onSwipeFlingHorizon(true);
                    }
                }
                return true;
            }
            // Flings that are not horizontal fall through to the default handler, which leaves
            // them unhandled.
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    };

    /**
     * onCancel is called at the end of every gesture that reaches the UP or CANCEL branch of
     * onTouchEvent.
     */
    public interface SwipeListener {
        void onSwipeHorizon(float dx, float dy);

        void onSwipeFlingHorizon(boolean forward);

        void onCancel();
    }

    public interface ScaleListener {
        /**
         * 缩放
         *
         * @param step        -1为开始，0为中间，1为结束
         * @param scaleFactor 缩放因子相对上一次的变化量
         */
        void onScale(int step, float scaleFactor);
    }
}
