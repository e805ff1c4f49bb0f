package com.chuanglan.shanyan_sdk;

import android.os.SystemClock;

/**
 * Notes when the user last touched the main screen (MainActivity.dispatchTouchEvent calls recordTouch()).
 */
public final class MainTouchTimeRecorder {
    public static final MainTouchTimeRecorder INSTANCE = new MainTouchTimeRecorder();

    public long lastTouchTime;

    public void recordTouch() {
        lastTouchTime = SystemClock.elapsedRealtime();
    }
}
