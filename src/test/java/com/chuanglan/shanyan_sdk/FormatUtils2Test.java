/*
 * Checks FormatUtils2 in four areas: parsing a date string with a pattern to epoch milliseconds,
 * formatting with whichever pattern was set last, turning a millisecond duration into day, hour,
 * minute and second text, and reading numbers that fall back to zero.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class FormatUtils2Test {

    @Test
    public void theLastPatternSetFormatsTheTimeAndParsingReadsBeijingTime() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        try {
            long noonInBeijing = FormatUtils2.parseDateWithPattern("2024-03-05 12:30", "yyyy-MM-dd HH:mm");
            // 2024-03-05 12:30 at GMT+08 is 04:30 UTC, which is 1709613000000 ms.
            assertEquals(1709613000000L, noonInBeijing);
            FormatUtils2.setDatePattern("yyyy-MM-dd");
            assertEquals("2024-03-05", FormatUtils2.formatDate(noonInBeijing));
            FormatUtils2.setDatePattern("MM/dd HH:mm");
            assertEquals("03/05 12:30", FormatUtils2.formatDate(noonInBeijing));
        } finally {
            TimeZone.setDefault(saved);
        }
        // An unparseable string is expected to give 0 rather than throw.
        assertEquals(0L, FormatUtils2.parseDateWithPattern("not a date", "yyyy-MM-dd"));
    }

    @Test
    public void countdownTextSkipsZeroPartsAndShowsZeroSecondsWhenNothingIsLeft() {
        // 90061999 ms is 86400000 for a day, 3600000 for an hour, 60000 for a minute and 1000 for
        // a second, with 999 ms left over and dropped.
        assertEquals("1天1时1分1秒", FormatUtils2.formatDuration(FormatUtils2.splitDuration(90061999L)));
        // 7205000 ms is 2 hours and 5 seconds; the zero day and minute parts are left out.
        assertEquals("2时5秒", FormatUtils2.formatDuration(FormatUtils2.splitDuration(7205000L)));
        assertEquals("0秒", FormatUtils2.formatDuration(FormatUtils2.splitDuration(999L)));
    }

    @Test
    public void numbersFromTheServerReadAsZeroWhenEmptyOrMalformed() {
        assertEquals(42, FormatUtils2.parseIntOrZero("42"));
        assertEquals(0, FormatUtils2.parseIntOrZero(""));
        assertEquals(0, FormatUtils2.parseIntOrZero("4.2"));
        assertEquals(12345678901L, FormatUtils2.parseLongOrZero("12345678901"));
        assertEquals(0L, FormatUtils2.parseLongOrZero("x"));
    }
}
