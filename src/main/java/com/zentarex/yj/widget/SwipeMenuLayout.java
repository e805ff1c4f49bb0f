/*
 * Lays the first child across the full width and the rest side by side past its right edge, then
 * shows the menu by scrolling the whole group horizontally, so scrollX runs from 0 (closed) to
 * menuWidth (open). onMeasure computes menuWidth, which both touch handlers read.
 * onInterceptTouchEvent takes a gesture from the children once it turns horizontal, and
 * onTouchEvent then moves the scroll with the finger; downX, lastX and dragging carry the gesture
 * between the two. A release animates with the Scroller, which computeScroll steps frame by frame.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row with a swipe-left menu: the first child is the row's content at full width, the other
 * children are the menu laid out to its right. Dragging left reveals the menu; on release it opens
 * fully when dragged past half its width, else it closes. setSwipeEnable(false) turns swiping off
 * (and closes an open menu).
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Distance in pixels a finger must move before the move counts as a drag rather than a tap.
     */
    public final int touchSlop;
    public final Scroller scroller;
    public boolean swipeEnable = true;
    public int menuWidth;
    public float downX;
    public float downY;
    public float lastX;
    /**
     * Set once the current gesture has moved horizontally past touchSlop; onTouchEvent scrolls
     * only while it is set.
     */
    public boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // The animation is stopped first; otherwise computeScroll would keep stepping it and
            // move the row away from 0 again.
            scroller.abortAnimation();
            scrollTo(0, 0);
        }
    }

    public boolean isMenuOpen() {
        // Counts as open only when scrolled all the way: a row part way through a drag or
        // animation reports false, and with no menu (width 0) it is never open.
        return menuWidth > 0 && getScrollX() >= menuWidth;
    }

    /** Slides the menu closed. */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    /** Slides the menu fully open. */
    public void smoothExpand() {
        smoothScrollTo(menuWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on each pass because it is summed from the visible menu children below.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // Menu children take whatever width they ask for; their widths add up to
                // menuWidth, the farthest the row can scroll.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        // Menu items take the content's height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only children whose height differs are measured again, at their own width and the
            // final height; e.g. a 40 px button in a 64 px row becomes 64 px tall.
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != height) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Positions ignore the scroll: the content sits at 0 and the menus start at its right
            // edge, off screen until scrollX brings them in.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Stopping a running animation lets a new touch catch the row where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly horizontal move past the slop is taken, so vertical scrolls still
                // reach the parent list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    // From here the parent may not take the gesture away; lastX restarts at the
                    // current point so the first scroll step doesn't jump by the slop already
                    // travelled.
                    disallowParentIntercept();
                    lastX = ev.getX();
                    // Returning true sends the rest of the gesture to onTouchEvent, and the child
                    // under the finger gets a cancel.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the menu instead of clicking.
                if (isMenuOpen() && ev.getX() < getWidth() - menuWidth) {
                    // On an open row the content shows only left of getWidth() - menuWidth; taking
                    // the up event sends the child a cancel, so its click never fires.
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Claiming the down keeps the gesture coming here when no child took it, e.g. a
                // touch on a blank part of the row.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Unlike the check in onInterceptTouchEvent, this one ignores vertical movement.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    disallowParentIntercept();
                }
                if (dragging) {
                    // Moving the finger left raises scrollX and reveals more menu: with scrollX
                    // 50, lastX 300 and the finger now at 260, target is 90, then clamped to
                    // 0..menuWidth.
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps at half the menu width in integer pixels: with menuWidth 200, scrollX 101
                // expands and 100 closes. A cancel snaps the same way as a lift.
                if (getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public final void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public final void smoothScrollTo(int x) {
        // Always 200 ms whatever the distance; invalidate starts the redraw cycle that
        // computeScroll keeps going.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the Scroller has frames left, each draw moves the row to its current x and asks
        // for another draw.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
