/*
 * Checks how DateUtils.formatRelativeTime words a server timestamp in "yyyy-MM-dd HH:mm:ss"
 * against the current clock. Half a minute off reads as just now, two hours off reads as hours
 * ago, the day before reads as yesterday plus its time, and three days off reads as month and day.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtilsTest {

    @Test
    public void replyTimesReadAsJustNowHoursAgoYesterdayOrMonthAndDay() {
        TimeZone saved = TimeZone.getDefault();
        // The default zone is pinned so the server string and the expected texts are read in one
        // zone, and finally puts the old zone back for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        try {
            SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long now = System.currentTimeMillis();
            assertEquals("刚刚", DateUtils.formatRelativeTime(server.format(new Date(now - 30_000))));
            // A time ahead of now counts by its distance too.
            assertEquals("2小时前", DateUtils.formatRelativeTime(server.format(new Date(now + 2 * 3600_000 + 60_000))));
            Date threeDaysAgo = new Date(now - 3 * 24 * 3600_000L);
            assertEquals(new SimpleDateFormat("M月d日").format(threeDaysAgo),
                    DateUtils.formatRelativeTime(server.format(threeDaysAgo)));
            Date dayBefore = new Date(now - 24 * 3600_000L);
            Calendar c = Calendar.getInstance();
            // Skipped on the first day of the year, where the day before falls in the previous
            // year.
            if (c.get(Calendar.DAY_OF_YEAR) > 1) {
                assertEquals("昨天" + new SimpleDateFormat("HH:mm").format(dayBefore),
                        DateUtils.formatRelativeTime(server.format(dayBefore)));
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
