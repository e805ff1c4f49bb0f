package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a view at the set top and left offsets relative to its captured position.
 */
public class ViewOffsetHelper2 {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int savedTop;
    public int savedLeft;

    public boolean verticalEnabled = true;
    public boolean horizontalEnabled = true;

    public ViewOffsetHelper2(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        ViewCompat.offsetTopAndBottom(view, layoutTop - (view.getTop() - savedTop));
        ViewCompat.offsetLeftAndRight(view, layoutLeft - (view.getLeft() - savedLeft));
    }

    /**
     * Call this to get the non-offset top of the view. Most of the time you should stick to using relative offsets.
     *
     * @return The top.
     */
    public int getSavedTop() {
        return savedTop;
    }

    /**
     * @return The last top offset value which was set.
     */
    public int getLayoutTop() {
        return layoutTop;
    }

    /**
     * Saves the current top and left of the view.
     */
    public void captureOffsets() {
        savedTop = view.getTop();
        savedLeft = view.getLeft();
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper2}'s view.
     *
     * @param topOffset The offset in pixels.
     * @return true if the offset has changed.
     */
    public boolean setLayoutTop(int topOffset) {
        if (verticalEnabled && layoutTop != topOffset) {
            layoutTop = topOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Set the left and right offset for this {@link ViewOffsetHelper2}'s view.
     *
     * @param leftOffset The offset in pixels.
     * @return true if the offset has changed.
     */
    public boolean setLayoutLeft(int leftOffset) {
        if (horizontalEnabled && layoutLeft != leftOffset) {
            layoutLeft = leftOffset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
