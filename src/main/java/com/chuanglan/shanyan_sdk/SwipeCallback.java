/*
 * Declares abstract hooks that pick a target from a view and touch point, decide if it may be
 * swiped, give minimum, maximum and per-view ranges and an edge, map a distance to progress, and
 * shift margins by dx and dy.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class SwipeCallback {

    public abstract float getSwipeProgress(int distance);

    public abstract int getSwipeTarget(@NonNull View viewTag, float x, float y);

    public abstract boolean canSwipe(View viewTag, int dragTarget, boolean isDrag);

    public abstract int getMinSwipeRange();

    public abstract int getMaxSwipeRange();

    public abstract <V extends View> int getSwipeRange(@NonNull V swipeTarget);


    public abstract void applySwipeMargins(@NonNull ViewGroup.MarginLayoutParams swipeTarget, int dx, int dy);

    public abstract int getSwipeEdge();
}
