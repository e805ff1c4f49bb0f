/*
 * Builds Calendar objects from an optional fixed instant and an optional time zone. A null instant
 * means the current time, and a null zone means the default zone. DEFAULT leaves both unset.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

public class TimestampCalendar {
    public static final TimestampCalendar DEFAULT = new TimestampCalendar(null, null);

    @Nullable
    public final Long timeMillis;

    @Nullable
    public final TimeZone tz;

    public TimestampCalendar(@Nullable Long l, @Nullable TimeZone timeZone) {
        this.timeMillis = l;
        this.tz = timeZone;
    }

    public static TimestampCalendar getDefault() {
        return DEFAULT;
    }

    public Calendar getCalendar() {
        return getCalendarInZone(tz);
    }

    /**
     * The argument overrides the stored tz; getCalendar passes tz itself.
     */
    public Calendar getCalendarInZone(@Nullable TimeZone timeZone) {
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long l = timeMillis;
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        return calendar;
    }
}
