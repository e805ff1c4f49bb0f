/*
 * Vertical linear layout that animates its height between the full height captured on its first
 * measure and a collapsed height from XML. expand and collapse run animateToHeight, whose frames
 * drive onMeasure through an exact height spec, then update the expanded flag and the activated
 * state of a child with id android.R.id.toggle. onFinishInflate wires that child's clicks to
 * toggle, which ignores clicks while an animation runs.
 */
package com.norvonor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Description:竖直伸缩视图，collapsedHeight只能通过属性和xml配置设定
 */
public class VerticalFlexView extends LinearLayout {
    public ValueAnimator animator;
    /**
     * Set by the first onMeasure that finds it at 0; this happens before any animation, so it
     * holds the natural height, and expand animates back to it.
     */
    public int fullHeight;

    /**
     * Read in pixels from the expandHeight attribute, or 0 when it is unset.
     */
    public int collapsedHeight;

    /**
     * Distance in dp per millisecond, from aniSpeed divided by 1000, so the default of 200 gives
     * 0.2.
     */
    public float animationSpeed = 0.2f;
    /**
     * Starts true because the layout is first measured at its full height.
     */
    public boolean expanded = true;

    public Integer animatedHeight;

    public VerticalFlexView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalFlexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalFlexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerticalFlexView);
        collapsedHeight = (int) ta.getDimension(R.styleable.VerticalFlexView_expandHeight, 0);
        animationSpeed = ta.getInt(R.styleable.VerticalFlexView_aniSpeed, 200) / 1000f;
        ta.recycle();
    }

    @SensorsDataInstrumented
    private void onToggleClick(View v) {
        toggle();
        // The click is reported to the Sensors Data auto-track helper after toggling.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //动画回调，获取动画执行到当前帧高度，设置给animatedHeight，布局测量时使用
    private void applyAnimatedHeight(ValueAnimator animation) {
        animatedHeight = (Integer) animation.getAnimatedValue();
        requestLayout();
    }

    public final void expand() {
        animateToHeight(fullHeight);
        expanded = true;
        syncToggleState();
    }

    public final void collapse() {
        animateToHeight(collapsedHeight);
        expanded = false;
        syncToggleState();
    }

    public void animateToHeight(final int height) {
        ValueAnimator animator = this.animator;
        // Requests made while an animation runs are dropped.
        if (animator != null && animator.isStarted()) return;//正在动画啊
        final int fromHeight = getMeasuredHeight();
        if (height == fromHeight) return; //不能播放，因为尺寸相同
        animator = this.animator = ValueAnimator.ofInt(fromHeight, height);
        animator.addUpdateListener(animation -> applyAnimatedHeight(animation));

        int length = Math.abs(fromHeight - height);
        float lengthDP = length / getResources().getDisplayMetrics().density;
        // Example: collapsing 600px to 0 at density 2 covers 300dp, and 300 / 0.2 = 1500ms.
        this.animator.setDuration((long) (lengthDP / animationSpeed));
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.start();
    }

    public void toggle() {
        if (animator != null && animator.isStarted()) return;//正在动画啊
        if (expanded) collapse();
        else expand();
    }

    public final void syncToggleState() {
        View tv = findViewById(android.R.id.toggle);
        if (tv != null) {
            // The toggle child is activated exactly while the view is collapsed.
            tv.setActivated(!expanded);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View toggle = findViewById(android.R.id.toggle);
        if (toggle != null) {
            toggle.setActivated(!expanded);
            // Clicks on the toggle child go through onToggleClick, so each one is also tracked.
            toggle.setOnClickListener(v -> onToggleClick(v));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (animatedHeight != null) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(animatedHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        // Only the first measurement with a nonzero result fixes fullHeight; later content changes
        // do not update it.
        if (fullHeight == 0) {
            fullHeight = getMeasuredHeight();
        }

    }

}
