package com.chuanglan.alivedetected.interfaces;

/** Set by an app that uploads the recorded video itself; it reports back through the listener. */
public interface IVideoRecordListener {
    void onComplete(String videoPath, IVideoUploadListener uploadListener);
}
