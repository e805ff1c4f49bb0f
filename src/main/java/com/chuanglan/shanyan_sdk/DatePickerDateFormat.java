package com.chuanglan.shanyan_sdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the date picker reads and shows them: "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with the
 * time.
 */
public class DatePickerDateFormat {
    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    /** The timestamp in milliseconds as text. */
    public static String format(long timestamp, boolean showTime) {
        return new SimpleDateFormat(showTime ? DATE_TIME : DATE, Locale.CHINA).format(timestamp);
    }

    /** The text as a timestamp in milliseconds, or 0 when it is no such date. */
    public static long parse(String date, boolean showTime) {
        try {
            return new SimpleDateFormat(showTime ? DATE_TIME : DATE, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
