/*
 * A Scroller whose every scroll runs for the duration given when it is built, whatever duration
 * the caller asks for.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    /**
     * Scroller reads this as milliseconds; it is public, so a new value applies to the next scroll
     * started.
     */
    public int duration;

    public FixedDurationScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument overload would use Scroller's default duration, so it is sent to the
        // fixed one here.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    // The requested duration is ignored; every scroll uses the fixed one.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }


}
