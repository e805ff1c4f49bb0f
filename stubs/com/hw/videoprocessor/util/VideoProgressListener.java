// Replacement for VideoProcessor's VideoProgressListener, written from the app's calls.
package com.hw.videoprocessor.util;

/** Told how far a video job has got, 0..1. */
public interface VideoProgressListener {
    void onProgress(float progress);
}
