/*
 * Scrolls its content to the left in a loop by shifting the canvas in dispatchDraw by
 * scrollOffset, which scrollFrame advances each animation frame. A TextView child supplies
 * textWidth, taken from its text or its first layout, and each change schedules a restart 500 ms
 * later. When the offset passes textWidth, resetScroll starts over at minus the view width, so the
 * text re-enters from the right edge. Detaching cancels pending frames and sets needsRestart so
 * that reattaching resumes them.
 */
package com.norvonor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MarqueeLayout extends FrameLayout {

    private final float scrollSpeed; // 滚动速度
    private float textWidth;
    private float scrollOffset;
    private long lastFrameTime;
    private final Runnable frameRunnable = this::scrollFrame; // 滚动事件
    private final Runnable resetRunnable = this::resetScroll; // 重置事件
    private final Runnable restartRunnable = MarqueeLayout.this::restartScroll; // 重新启动事件
    private boolean needsRestart;

    private void resetScroll() {
        startScroll(false);
    }

    private void restartScroll() {
        startScroll(true);
    }

    public MarqueeLayout(Context context) {
        this(context, null);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Pixels per millisecond, equal to 30 dp per second; at density 3 this is 0.09 px/ms, or
        // 90 px each second.
        scrollSpeed = getResources().getDisplayMetrics().density * 30 / 1_000;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first child is measured again with UNSPECIFIED width mode so it can take its full
        // text width instead of this layout's width; a GONE child keeps the first measurement.
        if (getChildCount() > 0) {
            if (getChildAt(0).getVisibility() == GONE) {
                return;
            }
            // 重新测量TextView宽度，高度设置为包裹内容
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.AT_MOST));
        }
    }

    private void scrollFrame() {
        // Clears any queued frame first, so overlapping startScroll calls do not run two frame
        // chains at once.
        removeCallbacks(frameRunnable);
        long now = SystemClock.elapsedRealtime(); // 计算当前时间与上一帧时间的时间差
        long delta = now - lastFrameTime;
        lastFrameTime = now;
        // Example: 16 ms at 0.09 px/ms adds 1.44 px.
        scrollOffset += (float) delta * scrollSpeed; //计算并设置滚动偏移量
        if (scrollOffset > textWidth) {
            scrollOffset = textWidth;
            //如果偏移量大于文本宽度就调用重置事件，否则继续播放当前事件
            postOnAnimation(resetRunnable); //重置事件
        } else
            postOnAnimation(frameRunnable);
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int saveCount = canvas.save();
        // A negative offset shifts the content right, which is how a reset starts the text off the
        // right edge.
        canvas.translate(-scrollOffset, 0.0F);
        super.dispatchDraw(canvas);//调用父类（FrameLayout）的绘制（子View）方法
        canvas.restoreToCount(saveCount);
    }

    public void startScroll(boolean flag) {
        // A restart is ignored while scrollOffset is nonzero, so one posted mid-scroll leaves the
        // running cycle alone.
        if (flag && scrollOffset != 0.0F)   //如果已执行重置事件，就不再需要进行播放滚动事件
            return;
        // Example: a reset on a 1000 px wide view sets the offset to -1000, placing the text just
        // past the right edge.
        scrollOffset = flag ? 0.0F : -getWidth();
        lastFrameTime = SystemClock.elapsedRealtime();
        // With no measured text there is nothing to scroll, so no frame is posted.
        if (textWidth > 0.0F)
            postOnAnimation(frameRunnable);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needsRestart)   //需要重新开始
            postOnAnimation(frameRunnable);
    }

    protected void onDetachedFromWindow() {
        removeCallbacks(resetRunnable);
        removeCallbacks(frameRunnable);
        needsRestart = true;
        super.onDetachedFromWindow();
    }

    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            textView.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    // The measured text width is truncated and 1 px is added, e.g. 120.6 becomes
                    // 121.
                    textWidth = (int) textView.getPaint().measureText(textView.getText().toString()) + 1;
                    if (textView.getVisibility() == View.VISIBLE)
                        postDelayed(restartRunnable, 500L);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // One-shot: only the first layout sets textWidth from the measured width;
                    // later changes come from the text watcher.
                    view.removeOnLayoutChangeListener(this);
                    textWidth = view.getMeasuredWidth();
                    if (textWidth > 0)
                        postDelayed(restartRunnable, 500L);
                }
            });
        }
    }
}
