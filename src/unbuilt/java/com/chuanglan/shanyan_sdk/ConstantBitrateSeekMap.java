/*
 * Maps playback times to byte offsets for audio stored as fixed-size frames after a header, so any
 * time can be reached by arithmetic alone. The frame count and duration are fixed at construction.
 * getSeekPoints turns a time into a clamped frame index and returns that frame's start, plus the
 * next frame's start when the requested time falls between the two.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.extractor.SeekMap;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final long durationUs;
    public final long firstFramePosition;
    public final AudioFormatInfo format;
    public final long frameCount;
    public final int frameSize;

    public ConstantBitrateSeekMap(AudioFormatInfo format, int frameSize, long firstFramePosition, long inputLength) {
        this.format = format;
        this.frameSize = frameSize;
        this.firstFramePosition = firstFramePosition;
        // Integer division drops a trailing partial frame; for example, 1,000 data bytes at 4
        // bytes per frame give 250 frames.
        long j = (inputLength - firstFramePosition) / format.bytesPerFrame;
        this.frameCount = j;
        this.durationUs = frameToTimeUs(j);
    }

    @Override // androidx.media3.extractor.SeekMap
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override // androidx.media3.extractor.SeekMap
    public boolean isSeekable() {
        return true;
    }

    @Override // androidx.media3.extractor.SeekMap
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Example: sampleRate 44,100, frameSize 1,152 and timeUs 1,000,000 give 44,100,000,000 /
        // 1,152,000,000, which truncates to 38 and is then clamped into 0 to frameCount - 1.
        long frameIndex = Util.constrainValue((this.format.sampleRate * timeUs) / (this.frameSize * 1000000L), 0L, this.frameCount - 1);
        long seekPosition = this.firstFramePosition + (this.format.bytesPerFrame * frameIndex);
        long seekTimeUs = frameToTimeUs(frameIndex);
        SeekPosition seekPoint = new SeekPosition(seekTimeUs, seekPosition);
        // A single point is enough when the chosen frame starts at or after the requested time, or
        // when no later frame exists.
        if (seekTimeUs >= timeUs || frameIndex == this.frameCount - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        long secondFrameIndex = 1 + frameIndex;
        long secondSeekPosition = this.firstFramePosition + (this.format.bytesPerFrame * secondFrameIndex);
        long secondSeekTimeUs = frameToTimeUs(secondFrameIndex);
        SeekPosition secondSeekPoint = new SeekPosition(secondSeekTimeUs, secondSeekPosition);
        return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
    }

    public final long frameToTimeUs(long frameIndex) {
        // scaleLargeValue computes frameSize times frameIndex times 1,000,000 divided by
        // sampleRate without overflowing the intermediate product.
        return Util.scaleLargeValue(this.frameSize * frameIndex, 1000000L, this.format.sampleRate);
    }
}
