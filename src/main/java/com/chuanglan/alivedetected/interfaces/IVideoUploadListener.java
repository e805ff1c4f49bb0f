package com.chuanglan.alivedetected.interfaces;

/** Told whether the app's own upload of the recorded video succeeded (with its url). */
public interface IVideoUploadListener {
    void onSuccess(String videoUrl);

    void onFailed(int code, String msg);
}
