/*
 * Holds an event's type, tag, start and end times, plus a mutable sent flag. toString renders the
 * present values as a comma-joined list ending in a semicolon.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

public class EventRecord {
    public final int type;
    public final String tag;
    public final Long startTime;
    public final Long endTime;
    public boolean sent = false;

    public EventRecord(int type, String tag, Long startTime, Long endTime) {
        this.type = type;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Creates a type 1 record with no tag, stamped with the current time as its start.
     */
    public static EventRecord ofEndTime(long endTime) {
        return new EventRecord(1, null, System.currentTimeMillis(), endTime);
    }

    public int getType() {
        return type;
    }

    public boolean isSent() {
        return sent;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(tag)) {
            builder.append(tag).append(",");
        }
        if (startTime != null) {
            builder.append(startTime).append(",");
        }
        if (endTime != null) {
            builder.append(endTime).append(",");
        }
        // Example: tag "a", start 5 and end 9 give "a,5,9;"; when all three are absent the result
        // is empty, with no semicolon.
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
            builder.append(";");
        }
        return builder.toString();
    }

}
