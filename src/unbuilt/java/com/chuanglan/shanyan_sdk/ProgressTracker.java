/*
 * Combines video-encode and audio progress into one value, the average of the two, and reports it
 * to a VideoProgressListener. The speed ratio and the start and end seconds must be set before
 * encode updates so the window math uses them.
 */
package com.chuanglan.shanyan_sdk;

import com.hw.videoprocessor.util.VideoProgressListener;

public class ProgressTracker {
    public float encodeProgress;
    public float audioProgress;
    public Float speedRatio;
    public int startSecond;
    public int endSecond;
    public VideoProgressListener listener;

    public ProgressTracker(VideoProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the value even without a listener, so it still counts in later averages; for example,
     * encode 0.5 and audio 1 report 0.75.
     */
    public void onAudioProgress(float progress){
        audioProgress = progress;
        if (listener != null) {
            listener.onProgress((encodeProgress + audioProgress) / 2);
        }
        LogUtil.f("mAudioProgress:" + audioProgress);
    }

    public void onEncodeProgress(long presentationTimeUs){
        // Unlike onAudioProgress, a missing listener returns before encodeProgress is updated, so
        // it keeps its old value.
        if (listener == null) {
            return;
        }
        // A null speedRatio means no scaling; the long cast drops any fraction of a microsecond.
        if (speedRatio != null) {
            presentationTimeUs = (long) (presentationTimeUs * speedRatio);
        }
        // Example: 5000000 with speedRatio 2 becomes 10000000, then 10; with start 0 and end 20 that
        // gives 0.5. Equal start and end divide by zero: the infinities clamp to 0 or 1, while NaN
        // passes through.
        float progress = (float) presentationTimeUs / 1000000;
        float totalSeconds = endSecond - startSecond;
        encodeProgress = (progress - startSecond) / totalSeconds;
        encodeProgress = encodeProgress < 0 ? 0 : encodeProgress;
        encodeProgress = encodeProgress > 1 ? 1 : encodeProgress;
        listener.onProgress((encodeProgress + audioProgress) / 2);
        LogUtil.f("mEncodeProgress:" + encodeProgress);
    }

    public void setEndSecond(int endSecond) {
        this.endSecond = endSecond;
    }

    public void setSpeedRatio(Float speedRatio) {
        this.speedRatio = speedRatio;
    }

    public void setStartSecond(int startSecond) {
        this.startSecond = startSecond;
    }
}
