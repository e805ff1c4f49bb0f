/*
 * Checks the Chinese duration and countdown formatters, the whole-days check and two date
 * formatters. End times are built relative to now by inHours. The margins chosen (2.5 h, 49 h
 * against 47 h) therefore stay on one side of each boundary while the test runs.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    /**
     * Formats now plus the given hours as a Beijing-time string in yyyy-MM-dd HH:mm:ss form;
     * negative hours give a time in the past.
     */
    public static String inHours(double hours) {
        SimpleDateFormat beijing = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        beijing.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return beijing.format(new Date(System.currentTimeMillis() + (long) (hours * 3600_000L)));
    }

    @Test
    public void countdownShowsTheTwoLargestUnitsAndEndsAsFinished() {
        // 90,061,000 ms is 1 day 1 h 1 min 1 s; only the two largest units show, so the minute and
        // the second are dropped.
        assertEquals("1天1小时", TimeUtils.formatDurationCn(90_061_000L));
        assertEquals("1小时2分", TimeUtils.formatDurationCn(3_723_000L));
        assertEquals("1分5秒", TimeUtils.formatDurationCn(65_000L));
        // Anything under one second rounds down to 0秒.
        assertEquals("0秒", TimeUtils.formatDurationCn(999L));
        assertTrue(TimeUtils.getRemainingTime(inHours(2.5)).startsWith("2小时"));
        assertEquals("已结束", TimeUtils.getRemainingTime(inHours(-1)));
        // Text that does not parse as a time gives the same 已结束 as a past end time.
        assertEquals("已结束", TimeUtils.getRemainingTime("not a time"));
    }

    @Test
    public void anEndTimeCountsAsFarEnoughAwayOnlyWithTheWholeDaysLeft() {
        // 49 hours still holds two whole days and 47 does not; an empty end time is false even for
        // zero days.
        assertTrue(TimeUtils.isRemainingAtLeastDays(inHours(49), 2));
        assertFalse(TimeUtils.isRemainingAtLeastDays(inHours(47), 2));
        assertFalse(TimeUtils.isRemainingAtLeastDays("", 0));
    }

    @Test
    public void minutesPastAnHourKeepCountingInsteadOfWrapping() {
        assertEquals("02:05", TimeUtils.formatMinutesSeconds(125_000L));
        // 3,725,000 ms is 62 min 5 s; the minutes keep counting rather than carrying over into
        // hours.
        assertEquals("62:05", TimeUtils.formatMinutesSeconds(3_725_000L));
    }

    @Test
    public void aDateWithoutTimeGivesEmptyTextInsteadOfCrashing() {
        assertEquals("2017/07/18 14:54", TimeUtils.formatSlashDateTime("2017-07-18 14:54:40"));
        assertEquals("", TimeUtils.formatSlashDateTime("2017-07-18"));
    }
}
