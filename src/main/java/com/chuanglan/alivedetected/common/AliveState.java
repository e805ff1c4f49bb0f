/*
 * Static atomic flags and a counter for the current liveness session, read and set from any thread
 * without locks. reset returns every one of them to false or 0.
 */
package com.chuanglan.alivedetected.common;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** State of the running liveness detection, shared across threads. */
public class AliveState {
    public static final AtomicBoolean detecting = new AtomicBoolean();
    public static final AtomicBoolean faceDetected = new AtomicBoolean();
    public static final AtomicBoolean picDetecting = new AtomicBoolean();
    public static final AtomicBoolean picDetectSuccess = new AtomicBoolean();
    public static final AtomicBoolean requesting = new AtomicBoolean();
    public static final AtomicBoolean recordStarted = new AtomicBoolean();
    public static final AtomicBoolean recording = new AtomicBoolean();
    public static final AtomicBoolean videoRecording = new AtomicBoolean();
    /**
     * The number of random actions, shared like the flags.
     */
    public static final AtomicInteger actionCount = new AtomicInteger();

    /**
     * Each flag goes back to false and the count to 0, leaving every field at its initial value.
     */
    public static void reset() {
        detecting.set(false);
        faceDetected.set(false);
        picDetecting.set(false);
        picDetectSuccess.set(false);
        requesting.set(false);
        recordStarted.set(false);
        recording.set(false);
        videoRecording.set(false);
        actionCount.set(0);
    }
}
