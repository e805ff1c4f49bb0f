package com.chuanglan.shanyan_sdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The clock that countdowns and relative times are measured against, and the reading of the
 * server's "yyyy-MM-dd HH:mm:ss" times.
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
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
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
