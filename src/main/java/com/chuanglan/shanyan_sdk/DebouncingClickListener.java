/*
 * Forwards a click to onDebouncedClick only when more than setEventTime milliseconds have passed
 * since the last forwarded click, and reports every click, forwarded or not, to the Sensors Data
 * tracker.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * <p>
 * 防止重复点击事件 间隔 1000 毫秒 , 这样可以防止误操作重复点击
 */
public abstract class DebouncingClickListener implements View.OnClickListener {

    public long lastClickTime = 0;

    /**
     * 间隔时间 在该时间内,不能重复点击
     */
    public int setEventTime = 1000;

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long flag = currentTime - lastClickTime;
        // The gap is measured from the last accepted click, because a dropped click leaves
        // lastClickTime alone. If a click is accepted at 5000, one at 5800 (gap 800) is dropped
        // and one at 6100 passes. The first click's gap is measured from 0.
        if (flag > setEventTime) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 单次点击事件方法
     *
     * @param v 点击的 view
     */
    public abstract void onDebouncedClick(View v);
}
