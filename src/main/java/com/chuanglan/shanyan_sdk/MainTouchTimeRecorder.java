package com.chuanglan.shanyan_sdk;

import android.os.SystemClock;

/**
 * Notes when the user last touched the main screen (MainActivity.dispatchTouchEvent calls c()).
 */
public final class MainTouchTimeRecorder {
    public static final MainTouchTimeRecorder a_4 = new MainTouchTimeRecorder();

    public long lastTouchTime;

    public void c() {
        lastTouchTime = SystemClock.elapsedRealtime();
    }
}
