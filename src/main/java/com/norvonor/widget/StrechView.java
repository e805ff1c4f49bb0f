/*
 * Animates this frame layout's height between 0, its minimum height and other targets by feeding
 * each animator frame into onMeasure as an exact height spec. animateToHeight starts from the
 * current measured height, sets the two expanded flags, and picks the duration and interpolator
 * from the distance. applyAnimatedHeight stores each frame and requests layout. toggle then moves
 * through the states those flags describe.
 */
package com.norvonor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可伸缩布局，通过在测量时改变高度的方式实现伸缩效果
 */

public class StrechView extends FrameLayout {
    /**
     * Read once, from the minimum height the View constructor applied from attributes; open() and
     * toggle() treat it as the open height.
     */
    public final int minHeight;
    public ValueAnimator animator;

    public boolean expanded;
    public boolean expandedPartially;
    //短距离时的速度
    public final float slowFactor = 0.6f;
    //长距离时的速度
    public final float fastFactor = 1.5f;

    public Integer animatedHeight;

    /**
     * 125dp converted to pixels, e.g. 250px at density 2; a move longer than this uses fastFactor.
     */
    public final int distanceThreshold;

    public StrechView(@NonNull Context context) {
        this(context, null);
    }

    public StrechView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrechView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        distanceThreshold = (int) (125 * context.getResources().getDisplayMetrics().density);
        minHeight = getMinimumHeight();
    }

    //动画回调，获取动画执行到当前帧高度，设置给animatedHeight，布局测量时使用
    private void applyAnimatedHeight(ValueAnimator animation) {
        animatedHeight = (Integer) animation.getAnimatedValue();
        requestLayout();
    }

    public void close() {
        animateToHeight(0);
    }

    public void open() {
        animateToHeight(minHeight);
    }

    public boolean isExpanded() {
        return expanded || expandedPartially;
    }

    public void animateToHeight(final int height) {
        ValueAnimator animator = this.animator;
        // A running animation is never interrupted, and calls made while it runs are dropped.
        if (animator != null && animator.isStarted()) return;//正在动画啊
        final int fromHeight = getMeasuredHeight();
        if (height == fromHeight) return; //不能播放，因为尺寸相同
        // expanded is true for any positive target, and expandedPartially only for positive
        // targets other than minHeight; e.g. close() gives false/false and open() gives
        // true/false.
        expanded = height > 0;
        expandedPartially = (!expanded || height == minHeight) ? false : true;
        animator = this.animator = ValueAnimator.ofInt(fromHeight, height);
        animator.addUpdateListener(animation -> applyAnimatedHeight(animation));


        int length = Math.abs(fromHeight - height);
        float lengthDP = length / getResources().getDisplayMetrics().density;
        float speed = length > this.distanceThreshold ? this.fastFactor : this.slowFactor;
        this.animator.setInterpolator(this.expanded ? (new AccelerateDecelerateInterpolator()) : (new DecelerateInterpolator()));
        // Duration is the distance in dp divided by the factor; e.g. 300px at density 2 is 150dp,
        // which is above the 250px threshold, so 150 / 1.5 = 100ms.
        this.animator.setDuration((long) (lengthDP / speed));
        this.animator.start();
    }

    /**
     * A partial height goes back to minHeight, minHeight goes to 0, and 0 goes to minHeight.
     */
    public void toggle() {
        if (expandedPartially) animateToHeight(minHeight);
        else if (expanded) this.close();
        else open();
    }

    //动画过程中按动画高度进行测量
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (animatedHeight != null) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(animatedHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
