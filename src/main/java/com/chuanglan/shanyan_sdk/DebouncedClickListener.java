/*
 * Lets a click through only once: onClick sets a shared flag before calling the subclass handler,
 * and every later click returns early until reset clears it. Both paths still report the click to
 * the Sensors Data tracker.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles only the first click; later clicks are ignored until {@link #reset()} is called.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public final AtomicBoolean clicking = new AtomicBoolean(false);

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clicking.get()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The flag is set before the handler runs, so a click raised inside onDebouncedClick is
        // already ignored.
        clicking.set(true);
        onDebouncedClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void onDebouncedClick(View v);

    public void reset() {
        clicking.set(false);
    }

    public AtomicBoolean getClicking() {
        return clicking;
    }
}
