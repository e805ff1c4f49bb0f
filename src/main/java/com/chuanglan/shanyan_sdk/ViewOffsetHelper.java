/*
 * Keeps a view shifted by target left and top offsets, measured from a captured starting position.
 * captureInitialPosition must run before applyOffsets, which subtracts the shift already present
 * and moves the view only by the difference. Each setter applies at once, but only when its axis
 * is enabled and the value differs.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {

    public final View view;

    public int targetOffsetLeft;
    public int targetOffsetTop;

    public int initialLeft;
    public int initialTop;

    public boolean verticalEnabled = true;
    public boolean horizontalEnabled = true;


    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        // Example: initialTop 100, current top 110 and target 30 give 30 - (110 - 100) = 20 more,
        // so the top ends at 130.
        ViewCompat.offsetTopAndBottom(view, targetOffsetTop
                - (view.getTop() - initialTop));
        ViewCompat.offsetLeftAndRight(view, targetOffsetLeft
                - (view.getLeft() - initialLeft));
    }


    public int getTargetOffsetTop() {
        return targetOffsetTop;
    }


    public void captureInitialPosition() {
        initialTop = view.getTop();
        initialLeft = view.getLeft();
    }


    public boolean setTargetOffsetLeft(int targetOffsetLeft) {
        // Returns false without moving the view when horizontal movement is off or the value is
        // unchanged.
        if (horizontalEnabled && this.targetOffsetLeft != targetOffsetLeft) {
            this.targetOffsetLeft = targetOffsetLeft;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setTargetOffsetTop(int targetOffsetTop) {
        if (verticalEnabled && this.targetOffsetTop != targetOffsetTop) {
            this.targetOffsetTop = targetOffsetTop;
            applyOffsets();
            return true;
        }
        return false;
    }
}
