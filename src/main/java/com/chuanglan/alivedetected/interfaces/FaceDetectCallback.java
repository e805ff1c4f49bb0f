package com.chuanglan.alivedetected.interfaces;

/** Face detection on preview frames: frames to record, and the moment a face is confirmed. */
public interface FaceDetectCallback {
    void onFrameDetected(byte[] frame);

    void onFaceReady();
}
