package com.chuanglan.shanyan_sdk;

/**
 * One row of a vertical step view: its time, its text, its state ("PROCESSING" or "DEFAULT") and
 * an optional longer description.
 */
public class a37 {
    public String time;
    public String text;
    public String status;
    public String desc;

    public a37(String time, String text, String status) {
        this(time, text, status, null);
    }

    public a37(String time, String text, String status, String desc) {
        this.time = time;
        this.text = text;
        this.status = status;
        this.desc = desc;
    }

    /** The state. */
    public String a() {
        return status;
    }

    /** The text. */
    public String b() {
        return text;
    }

    /** The longer description. */
    public String c() {
        return desc;
    }

    /** The time. */
    public String d() {
        return time;
    }
}
