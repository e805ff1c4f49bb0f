package com.chuanglan.sdk.listener;

/** Outcome of a log report. */
public interface ReportListener {
    void successed();

    void failed();
}
