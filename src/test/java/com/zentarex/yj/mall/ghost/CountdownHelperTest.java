/*
 * Checks countdown formatting: above a day it shows days and hours only, below a day hours,
 * minutes and seconds, and a remainder under one second shows as 0秒.
 */
package com.zentarex.yj.mall.ghost;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountdownHelperTest {

    @Test
    public void countdownOverADayDropsMinutesAndSeconds() {
        long h = 3600_000L;
        // 26 h 3 min 4 s splits into 1 day plus 2 hours, and the 3 minutes and 4 seconds are
        // dropped.
        assertEquals("1天2时", CountdownHelper.INSTANCE.formatCountdown(26 * h + 3 * 60_000 + 4_000));
        assertEquals("2时3分4秒", CountdownHelper.INSTANCE.formatCountdown(2 * h + 3 * 60_000 + 4_000));
        assertEquals("0秒", CountdownHelper.INSTANCE.formatCountdown(999));
    }
}
