/*
 * Turns fling gestures into a WheelView fling using only the vertical velocity, and reports each
 * fling as handled.
 */
package com.chuanglan.shanyan_sdk;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zentarex.yj.widget.wheelView.WheelView;

public class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Both motion events and the horizontal velocity are ignored.
        this.wheelView.fling(velocityY);
        return true;
    }
}
