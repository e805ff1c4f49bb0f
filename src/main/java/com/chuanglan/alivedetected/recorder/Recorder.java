/*
 * Contract for recording the liveness video from fed camera frames.
 */
package com.chuanglan.alivedetected.recorder;

/** Records the liveness video. */
public interface Recorder {
    void startRecording(int seconds);

    void feedFrame(byte[] frame);

    void deleteFileOnSuccess();

    void release();
}
