package com.chuanglan.alivedetected.interfaces;

/** Told when the recorded video has been read and encoded. */
public interface OnVideoReadyListener {
    void onVideoReady();
}
