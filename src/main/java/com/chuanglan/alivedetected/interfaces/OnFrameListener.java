package com.chuanglan.alivedetected.interfaces;

/** Recorder progress: seconds recorded, then the finished file. */
public interface OnFrameListener {
    void onRecordProgress(int seconds);

    void onRecordComplete(String videoPath);
}
