/*
 * Pull-to-refresh layout that stops intercepting a gesture once it drifts sideways past the touch
 * slop, so a child that scrolls horizontally keeps the touch. It records x on ACTION_DOWN and
 * checks each ACTION_MOVE against it; every other case defers to SwipeRefreshLayout.
 */
package com.norvonor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新组件
 */

public class SwipeRefreshLayoutCompat extends SwipeRefreshLayout {

    /**
     * X of the last ACTION_DOWN seen by onInterceptTouchEvent; it is the origin for measuring
     * horizontal drift.
     */
    public float downX;

    /**
     * Set by both constructors from the scaled touch slop; horizontal movement beyond it stops
     * interception.
     */
    public int touchSlop;

    public SwipeRefreshLayoutCompat(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeRefreshLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //注意使用事件分解工具类获取X坐标
                downX = MotionEvent.obtain(event).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                // Example: with a 16px slop, a down at 100 and a move to 120 give 20 > 16, so this
                // move is not intercepted and the child receives it.
                float absDeltaX = Math.abs(moveX - downX);
                //判断是否在左右滑动，若成立则不拦截不处理该事件并直接返回false
                if (absDeltaX > touchSlop) {
                    return false;
                }
                break;
            default:
                break;
        }
        //其它情况照常执行
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }
}
