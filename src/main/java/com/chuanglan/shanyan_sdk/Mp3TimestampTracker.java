/*
 * Derives MPEG audio timestamps from a base time plus the samples counted so far, parsing each
 * buffer's 4-byte frame header for its sample count. A header that fails to parse switches the
 * tracker to passing buffer times through until reset.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.extractor.MpegAudioUtil;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.Format;
import androidx.media3.common.util.Log;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class Mp3TimestampTracker {
    public long firstTimestampUs;
    public long sampleCount;
    public boolean hasInvalidHeader;


    /**
     * Example: sampleRate 44100 and sampleCount 1681 give (1681 - 529) * 1000000 / 44100 = 26122
     * microseconds after the base. A sampleRate of 0 throws ArithmeticException.
     */
    public final long getSampleTimeUs(long sampleRate) {
        // the first 529 samples do not advance the timestamp
        long numerator = sampleCount - 529L;
        long time = firstTimestampUs + Math.max(0L, numerator * 1000000L / sampleRate);
        return time;
    }


    public long getFormatTimeUs(Format format) {
        return getSampleTimeUs(format.sampleRate);
    }


    public void reset() {
        sampleCount = 0;
        firstTimestampUs = 0;
        hasInvalidHeader = false;
    }



    /**
     * Returns the time of the buffer's first sample before adding its frames, so the first buffer
     * returns the base itself.
     */
    public long getBufferTimeUs(Format format, DecoderInputBuffer buffer) {
        if ((sampleCount == 0)) {
            firstTimestampUs = buffer.timeUs;
        }
        if (hasInvalidHeader) {
            // The stream has a header which can't be parsed, so buffer timestamps are passed through.
            return buffer.timeUs;
        }
        int sampleHeader = 0;
        ByteBuffer sample = Assertions.checkNotNull(buffer.data);
        for (int i = 0; i < 4; i++) {
            sampleHeader = (sampleHeader << 8) | (sample.get(i) & 0xFF);
        }
        int frameCount = MpegAudioUtil.parseMpegAudioFrameSampleCount(sampleHeader);
        if (frameCount == -1) {
            hasInvalidHeader = true;
            sampleCount = 0;
            firstTimestampUs = buffer.timeUs;
            Log.i("C2Mp3TimestampTracker", "MPEG audio header is invalid.");
            return buffer.timeUs;
        }
        long timeUs = getSampleTimeUs(format.sampleRate);
        sampleCount += frameCount;
        return timeUs;
    }


}
