/*
 * Builds a timeline with one window inside one period and checks the durations each of them
 * reports.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.Timeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SinglePeriodTimelineTest {

    /** A 10 s window that starts 5 s into a 20 s period: each reports its own duration. */
    @Test
    public void theWindowAndThePeriodReportTheirOwnDurations() {
        // The three leading values are 10 s, 20 s and 5 s in microseconds. The period reports
        // -5,000,000 as its position in the window because the window begins 5 s after the period
        // does.
        SinglePeriodTimeline timeline = new SinglePeriodTimeline(10_000_000L, 20_000_000L, 5_000_000L,
                0, true, false, false, null, SinglePeriodTimeline.PLACEHOLDER_WINDOW);
        Timeline.Period period = timeline.getPeriod(0, new Timeline.Period());
        assertEquals(20_000_000L, period.durationUs);
        assertEquals(-5_000_000L, period.positionInWindowUs);
        assertEquals(10_000_000L, timeline.getWindow(0, new Timeline.Window()).durationUs);
    }
}
