package com.chuanglan.shanyan_sdk;

/**
 * One row of a vertical step view: its time, its text, its state ("PROCESSING" or "DEFAULT") and
 * an optional longer description.
 */
public class ExpressStepItem {
    public String time;
    public String text;
    public String status;
    public String desc;

    public ExpressStepItem(String time, String text, String status) {
        this(time, text, status, null);
    }

    public ExpressStepItem(String time, String text, String status, String desc) {
        this.time = time;
        this.text = text;
        this.status = status;
        this.desc = desc;
    }

    /** The state. */
    public String getStatus() {
        return status;
    }

    /** The text. */
    public String getText() {
        return text;
    }

    /** The longer description. */
    public String getDesc() {
        return desc;
    }

    /** The time. */
    public String getTime() {
        return time;
    }
}
