/*
 * Adapts android.widget.OverScroller to the OverScrollerBase methods by forwarding each finish,
 * position and fling call to one OverScroller created from the given context.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

/**
 * OverScroller compatibility class.
 */
@TargetApi(9)
public class OverScrollerCompat extends OverScrollerBase {

    public final OverScroller scroller;
    public boolean flingActive = false;

    public OverScrollerCompat(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }

    @Override
    public void forceFinished(boolean finished) {
        // Passing true stops the scroll at its current position, after which isFinished returns
        // true.
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    /**
     * overX and overY are the distances OverScroller lets the fling travel past the min and max
     * bounds.
     */
    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
                      int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }
}
