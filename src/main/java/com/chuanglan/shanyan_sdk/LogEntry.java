/*
 * Holds seven string values and turns them into one comma-separated line. The line begins with a
 * 17-digit timestamp running from year to millisecond. The first four values are appended
 * unchanged.
 */
package com.chuanglan.shanyan_sdk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogEntry {

    public String a01;
    public String a02;
    public String a03;
    public String a04;
    public String a05;
    public String a06;
    public String a07;

    public LogEntry(String a01, String a02, String a03,
                    String a04, String a05, String a06, String a07)
    {
        this.a01 = a01;
        this.a02 = a02;
        this.a03 = a03;
        this.a04 = a04;
        this.a05 = a05;
        this.a06 = a06;
        this.a07 = a07;
    }

    @Override
    public final String toString()
    {
        // The timestamp is taken at each toString call, not at construction, so two calls on the
        // same entry can give different prefixes.
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer sb = new StringBuffer(df.format(Calendar.getInstance().getTime()));

        // the last three values are cut to at most 20 characters
        sb.append("," + this.a01)
                .append("," + this.a02)
                .append("," + this.a03)
                .append("," + this.a04)
                .append((StringUtils4.isBlank(this.a05) || this.a05.length() < 20)
                        ? ("," + this.a05)
                        : ("," + this.a05.substring(0, 20)))
                .append((StringUtils4.isBlank(this.a06) || this.a06.length() < 20)
                        ? ("," + this.a06)
                        : ("," + this.a06.substring(0, 20)))
                .append((StringUtils4.isBlank(this.a07) || this.a07.length() < 20)
                        ? ("," + this.a07)
                        : ("," + this.a07.substring(0, 20)));

        // For example, a 25-character a05 contributes its first 20 characters and a 19-character
        // one is kept whole. A value of exactly 20 characters goes through substring but is
        // unchanged.
        return sb.toString();
    }
}
