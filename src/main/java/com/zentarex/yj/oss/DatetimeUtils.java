package com.zentarex.yj.oss;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates for upload paths. */
public class DatetimeUtils {

    /** Today's date as yyyyMMdd, e.g. 20240315, for a per-day upload folder. */
    public static String getToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
