package com.chuanglan.shanyan_sdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The clock that countdowns and relative times are measured against, and the reading of the
 * server's "yyyy-MM-dd HH:mm:ss" times, which are Beijing time (GMT+08).
 */
public final class ServerClock {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Calendar calendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        return calendar;
    }

    /**
     * Returns null when the text is no such time.
     */
    public static Date parseDate(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Returns 0 when the text is no such time.
     */
    public static long parseMillis(String time) {
        Date date = parseDate(time);
        return date == null ? 0 : date.getTime();
    }
}
