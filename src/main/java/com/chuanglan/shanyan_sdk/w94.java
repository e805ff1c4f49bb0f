package com.chuanglan.shanyan_sdk;

import android.os.SystemClock;

/**
 * Notes when the user last touched the main screen (MainActivity.dispatchTouchEvent calls c()).
 */
public final class w94 {
    public static final w94 a_4 = new w94();

    public long lastTouchTime;

    public void c() {
        lastTouchTime = SystemClock.elapsedRealtime();
    }
}
