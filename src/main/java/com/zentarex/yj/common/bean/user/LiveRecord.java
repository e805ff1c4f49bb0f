/*
 * Serializable record of one live session that formats its start and end times into a time-range
 * line with the theme, and into a cached date title.
 */
package com.zentarex.yj.common.bean.user;

import com.chuanglan.shanyan_sdk.FormatUtils2;

import java.io.Serializable;

public class LiveRecord implements Serializable {
    public long startTime;
    public long endTime;
    public String liveTheme;
    private String _title = "";

    public String getDateDesc() {
        // The pattern is set before each format call, so each method formats with its own pattern
        // rather than whichever was set last.
        FormatUtils2.setDatePattern("HH:mm");
        return String.format("%s-%s  %s", FormatUtils2.formatDate(startTime), FormatUtils2.formatDate(endTime), liveTheme);
    }

    public String getDateTitle() {
        // The title is built once and kept in _title; the empty starting value marks it as not yet
        // built.
        if (!_title.isEmpty()) {
            return _title;
        }
        FormatUtils2.setDatePattern("MM月dd日");
        String time = FormatUtils2.formatDate(startTime);
        String time1 = FormatUtils2.formatDate(endTime);
        // Start and end on the same formatted day show one date; different days are joined as
        // start-end.
        if (!time.equals(time1)) {
            time = String.format("%s-%s", time, time1);
        }
        _title = time;
        return time;
    }
}
