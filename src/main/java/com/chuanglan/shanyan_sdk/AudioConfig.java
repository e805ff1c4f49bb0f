/*
 * Holds audio encoding settings and derives byte rates, frame sizes and a channel mask from them;
 * copy duplicates the mutable settings into a fresh instance.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public class AudioConfig {
    public int channelCount = 1;
    public int bitrate;
    public String codecName;
    public String mimeType = "audio/mp4a-latm";
    public int sampleRate = 44100;
    public final int bytesPerSample = 2;
    public final int frameChannels = 2;
    public final int bytesPerSecondPerChannel;

    public AudioConfig() {
        this.bytesPerSecondPerChannel = bytesPerSample * sampleRate;
    }

    public int getBytesPerSecond() {
        // Uses the current channel count, e.g. 2 bytes × 44100 Hz × 2 channels = 176400 bytes per
        // second.
        return this.bytesPerSample * this.sampleRate * this.channelCount;
    }

    public int getFrameBytes() {
        // Scales with channels: mono gives 1024, stereo 2048.
        return 1024 * this.channelCount;
    }

    public int getTimeoutMs() {
        return 500;
    }

    public int getPollIntervalMs() {
        return 50;
    }

    public int getChannelMask() {
        if (this.channelCount == 1) {
            return 16;
        } else if (this.channelCount == 2) {
            return 12;
        } else {
            // Only one or two channels are accepted; any other count throws.
            throw new RuntimeException("Invalid number of channels: " + this.channelCount);
        }
    }

    @NonNull
    public AudioConfig copy() {
        // Copies bitrate, channels, codec, MIME type and sample rate; the final fields come from
        // the new instance's own initialisers.
        AudioConfig newConfig = new AudioConfig();
        newConfig.bitrate = this.bitrate;
        newConfig.channelCount = this.channelCount;
        newConfig.codecName = this.codecName;
        newConfig.mimeType = this.mimeType;
        newConfig.sampleRate = this.sampleRate;
        return newConfig;
    }
}
