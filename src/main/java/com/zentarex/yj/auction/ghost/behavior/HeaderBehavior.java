/*
 * Lets a coordinated header view be dragged and flung by changing its top-and-bottom offset. It
 * also switches a surrounding SwipeRefreshLayout off while the header is moved up or an inner
 * scrolling view can still scroll up. onInterceptTouchEvent records the down position, looks for a
 * ScrollingView under the finger and starts a drag only when canDrag allows it; once it claims a
 * move past the touch slop, onTouchEvent turns each move into scrollByDelta and the up into fling.
 * The fling runs on an OverScroller that FlingRunnable steps each animation frame through
 * scrollToOffset. Drag state, the velocity tracker and the cached scrolling view are fields shared
 * by these paths.
 */
package com.zentarex.yj.auction.ghost.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.math.MathUtils;
import com.chuanglan.shanyan_sdk.ViewOffsetBehavior;

import java.lang.ref.WeakReference;

public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {

    /**
     * Static, so one Rect serves all instances; findScrollingViewAt overwrites it with global
     * visible bounds and reads it right after.
     */
    public static Rect tempRect = new Rect();

    /**
     * Weak cache of the last ScrollingView found under a down; findScrollingViewAt tests it first
     * and replaces it when another is hit. Null until the first hit.
     */
    public WeakReference<View> scrollingViewRef;

    /**
     * Last pointer Y in the event's coordinates; reset on down and advanced on each handled move,
     * so each delta covers one event.
     */
    public int lastY;

    /**
     * Set on a down that passes canDrag and the bounds test, cleared at up or cancel in
     * onTouchEvent.
     */
    public boolean dragging;

    /**
     * -1 means no tracked pointer, in which case onInterceptTouchEvent refuses to intercept moves.
     */
    public int activePointerId = -1;

    /**
     * Negative until the first intercepted event reads the scaled slop from the parent's
     * ViewConfiguration.
     */
    public int touchSlop = -1;

    public OverScroller scroller;

    /**
     * Non-null while a fling step is posted; fling removes it before starting another, so two
     * flings never move the header together.
     */
    @Nullable
    public Runnable flingRunnable;

    @Nullable
    public VelocityTracker velocityTracker;

    /**
     * When a RecyclerView carrying this listener comes to rest, re-enables its nearest
     * SwipeRefreshLayout ancestor, undoing the disabling done on down in onInterceptTouchEvent.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                ViewParent parent = recyclerView.getParent();
                // Stops at the first SwipeRefreshLayout; with none, the walk ends at the root and
                // changes nothing.
                for (; parent != null; parent = parent.getParent()) {
                    if (parent instanceof SwipeRefreshLayout){
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) parent;
                        swipeRefreshLayout.setEnabled(true);
                        break;
                    }
                }
            }
        }
    };

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        // Read lazily because the slop needs a Context, which only the parent supplies.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // With a drag already started, a move farther than the slop from lastY makes the parent
        // hand the rest of the gesture to onTouchEvent. Example: slop 8, lastY 100, y 110 gives
        // yDiff 10, so it intercepts and lastY becomes 110.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
            if (activePointerId == -1) {
                return false;
            }
            final int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            final int y = (int) ev.getY(pointerIndex);
            final int yDiff = Math.abs(y - lastY);
            if (yDiff > touchSlop) {
                lastY = y;
                return true;
            }
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            lastY = y;
            // Also caches the scrolling view that the refresh check below dereferences; that
            // dereference runs only when this returned true, so the cache is set.
            boolean overScrollingView = findScrollingViewAt(((ViewGroup) child), ev);
            // 头部已上移或内部列表还能向上滚动时，禁止下拉刷新
            if (parent.getParent() instanceof SwipeRefreshLayout) {
                // Refresh is only switched off here. The scroll listener or a later down in onTouchEvent
                // switches it back on.
                if (child.getTop() < 0) {
                    ((SwipeRefreshLayout) parent.getParent()).setEnabled(false);
                } else if (overScrollingView && scrollingViewRef.get().canScrollVertically(-1)) {
                    ((SwipeRefreshLayout) parent.getParent()).setEnabled(false);
                }
            }
            // A down over an inner scrolling view leaves the gesture to that view and starts no
            // header drag.
            if (overScrollingView) {
                return false;
            }
            // Needs both the subclass's canDrag, false by default, and a touch inside the header's
            // bounds.
            dragging = canDrag(child) && parent.isPointInChildBounds(child, x, y);
            if (dragging) {
                activePointerId = ev.getPointerId(0);
                initVelocityTracker();
                OverScroller scroller = this.scroller;
                // A down during a running fling stops it and intercepts at once, so the finger
                // catches the header where it is.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Exists only after a drag began; gathers the events whose velocity the up turns into a
        // fling.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        // endDrag marks up or cancel so drag state and the tracker are cleared after the switch;
        // handled keeps the result true for an up that started a fling.
        boolean endDrag = false;
        boolean handled = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new down allows refresh only while the header sits at its resting top of 0.
                if (parent.getParent() instanceof SwipeRefreshLayout) {
                    ((SwipeRefreshLayout) parent.getParent()).setEnabled(child.getTop() == 0);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                // If the tracked pointer is not in this event, the move is not handled.
                int eventIndex = ev.findPointerIndex(activePointerId);
                if (eventIndex == -1) {
                    return false;
                }
                int y = (int) ev.getY(eventIndex);
                // Positive dy means the finger moved up. Example: lastY 300, y 280 gives dy 20;
                // with the offset at -50, scrollByDelta targets -70, kept between minus the header
                // height and 0.
                int dy = lastY - y;
                lastY = y;
                scrollByDelta(parent, child, dy, getMinScrollOffset(child), 0);
                break;
            }
            // Flings between minus getMaxScrollOffset and 0, then falls through into the cancel
            // case, which sets endDrag again.
            case MotionEvent.ACTION_UP:
                endDrag = true;
                // 计算速率
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    // Pixels per second for the tracked pointer; positive when the finger moves
                    // down, the same direction in which the offset grows.
                    float yvel = velocityTracker.getYVelocity(activePointerId);
                    fling(parent, child, -getMaxScrollOffset(child), 0, yvel);
                    handled = true;
                }
            case MotionEvent.ACTION_CANCEL:
                endDrag = true;
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // A pointer went up: continue the drag with the other one.
                final int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                // Rounded to the nearest pixel and reset, so the next move measures from the
                // remaining finger and the header does not jump.
                lastY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;
            }
            default:
                break;
        }

        // Recycles the tracker and nulls it, so the next drag obtains a fresh one through
        // initVelocityTracker.
        if (endDrag) {
            dragging = false;
            activePointerId = -1;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        // After up or cancel the tracker is already gone, so only mid-gesture events are added
        // here.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // 如果没有发生滚动，则不处理事件事件
        return dragging || handled;
    }

    /**
     * Refuses every drag by default; a subclass overrides it to let onInterceptTouchEvent start
     * one.
     */
    public boolean canDrag(V view) {
        return false;
    }

    /**
     * Obtained at most once per drag; released in onTouchEvent at up or cancel.
     */
    public final void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }


    /**
     * Starts an OverScroller fling from the current offset within the given Y limits and steps it
     * each animation frame through FlingRunnable. If there is nothing to animate it calls
     * onFlingFinished at once and returns false.
     */
    public final boolean fling(CoordinatorLayout parent, @NonNull V layout, int minOffset, int maxOffset, float velocityY) {
        // 取消尚未结束的惯性滑动
        if (flingRunnable != null) {
            layout.removeCallbacks(flingRunnable);
            flingRunnable = null;
        }

        // Created once and reused. A down in onInterceptTouchEvent aborts it while it is still running.
        if (scroller == null) {
            scroller = new OverScroller(layout.getContext());
        }
        scroller.fling(
            0, // 起始点的X坐标
            getTopAndBottomOffset(), // 起始点的Y坐标
            0, // X轴上的速率
            Math.round(velocityY),  // Y轴上的速率
            0, // 最小X值
            0, // 最大X值
            minOffset, // 最小Y值
            maxOffset // 最大Y值
        );
        // The first computeScrollOffset shows whether the fling has any distance to run.
        if (scroller.computeScrollOffset()) {
            ViewCompat.postOnAnimation(layout, flingRunnable = new FlingRunnable(parent, layout));
            return true;
        } else {
            onFlingFinished(parent, layout);
            return false;
        }
    }

    /**
     * The header can move up by its full height: with a 400 px header this is -400.
     */
    public int getMinScrollOffset(@NonNull V child) {
        return -child.getHeight();
    }

    /**
     * Negated into the fling's lower bound, so drag and fling share the range from minus the
     * height to 0.
     */
    public int getMaxScrollOffset(@NonNull V child) {
        return child.getHeight();
    }

    public int getCurrentOffset() {
        return getTopAndBottomOffset();
    }

    /**
     * Hook called when a fling ends or never starts; empty by default.
     */
    public void onFlingFinished(CoordinatorLayout parent, V layout) {
    }

    public final boolean hasScrollingView() {
        return scrollingViewRef != null && scrollingViewRef.get() != null;
    }

    /**
     * Reports whether the raw touch point lies over a ScrollingView inside container. The cached
     * view is tested first; otherwise child ViewGroups whose global visible rect holds the point
     * are searched depth first, and the first ScrollingView found is cached. Children that are not
     * ViewGroups are skipped, so a ScrollingView is found only if it is itself a ViewGroup.
     */
    public final boolean findScrollingViewAt(ViewGroup container, MotionEvent ev) {
        if (hasScrollingView() && scrollingViewRef.get().getGlobalVisibleRect(tempRect)
                && tempRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            return true;
        }
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.getGlobalVisibleRect(tempRect);
                if (tempRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    if (child instanceof ScrollingView) {
                        scrollingViewRef = new WeakReference<>(child);
                        return true;
                    } else if (findScrollingViewAt(((ViewGroup) child), ev)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Turns a finger delta into a target offset: current -50 and dy 20 give -70, which
     * clampAndScroll then limits. Returns the distance actually moved.
     */
    public final int scrollByDelta(CoordinatorLayout parent, V child, int dy, int minOffset, int maxOffset) {
        int curOffset = getCurrentOffset();
        int targetPos = curOffset - dy;
        return clampAndScroll(parent, child, targetPos, minOffset, maxOffset);
    }

    /**
     * Serves the fling, whose OverScroller already keeps the position within its limits, so no
     * further bounds apply here.
     */
    public int scrollToOffset(CoordinatorLayout parent, V view, int targetPos) {
        return clampAndScroll(parent, view, targetPos, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Moves only when min is not 0 and the current offset already lies in [min, max]; otherwise
     * nothing moves and 0 is returned. Example: current -50, target -70, min -400, max 0 sets -70
     * and returns 20, the amount moved up.
     */
    public int clampAndScroll(CoordinatorLayout parent, V view, int targetPos, int min, int max) {
        final int curOffset = getCurrentOffset();
        int consumedDy = 0;
        if (min != 0 && curOffset >= min && curOffset <= max) {
            targetPos = MathUtils.clamp(targetPos, min, max);
            if (curOffset != targetPos) {
                setTopAndBottomOffset(targetPos);
                consumedDy = curOffset - targetPos;
            }
        }
        return consumedDy;
    }

    /**
     * Posted each animation frame while the scroller runs: each run moves the header to the
     * scroller's current Y and reposts itself, and once the scroller is done it calls
     * onFlingFinished instead.
     */
    public class FlingRunnable implements Runnable {

        public final CoordinatorLayout parent;
        public final V view;


        public FlingRunnable(CoordinatorLayout parent, V view) {
            this.parent = parent;
            this.view = view;
        }

        @Override
        public void run() {
            if (view != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    scrollToOffset(parent, view, scroller.getCurrY());
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    onFlingFinished(parent, view);
                }
            }
        }
    }
}
