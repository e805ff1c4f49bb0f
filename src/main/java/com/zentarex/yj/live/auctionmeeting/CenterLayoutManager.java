/*
 * Makes smooth scrolls end with the target item centred in the RecyclerView.
 * smoothScrollToPosition hands the position to a CenterSmoothScroller, and that scroller measures
 * its move by lining up the centre of the item with the centre of the list and scrolls at a speed
 * scaled by screen density.
 */
package com.zentarex.yj.live.auctionmeeting;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动时将目标项滚动到居中位置
 */
public class CenterLayoutManager extends LinearLayoutManager {

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each call, so an earlier smooth scroll's target is not
        // reused.
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Returns the distance from the item's centre to the box's centre, ignoring
         * snapPreference. For example, with box 0..1000 and view 100..300, this gives 500 - 200 =
         * 300, which moves the view so its centre lands at 500.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart,
                                    int boxEnd, int snapPreference) {
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }

        /**
         * The result is milliseconds per pixel. At 400 dpi it is 0.25 ms, so a 1000-pixel scroll
         * takes about 250 ms.
         */
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 100f / displayMetrics.densityDpi;
        }
    }

    /**
     * This four-argument constructor is the only one declared, so callers must supply the
     * attribute set and style arguments.
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
