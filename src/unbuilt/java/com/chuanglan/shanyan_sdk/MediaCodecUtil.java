/*
 * Static helpers around MediaExtractor and MediaCodec. They find the first audio or video track,
 * read a declared or a measured video frame rate, apply a profile and level pair the codec
 * supports, and read a codec's maximum bitrate. Both frame-rate methods create their own
 * extractor, configure it through the passed callback and release it in finally.
 */
package com.chuanglan.shanyan_sdk;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

public class MediaCodecUtil {
    /**
     * z selects audio (true) or video (false). The method returns the index of the first track
     * whose mime type matches, or -5 when none does.
     */
    public static int findTrackIndex(MediaExtractor mediaExtractor, boolean z) {
        int trackCount = mediaExtractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            String string = mediaExtractor.getTrackFormat(i).getString("mime");
            if (z) {
                if (string.startsWith("audio/")) {
                    return i;
                }
            } else if (string.startsWith("video/")) {
                return i;
            }
        }
        return -5;
    }

    public static int getFrameRate(MediaSourceHolder.ExtractorConfigurer extractorConfigurer) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            extractorConfigurer.configure(mediaExtractor);
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(findTrackIndex(mediaExtractor, false));
            // Returns the container's declared frame-rate, or -1 when the key is absent or
            // configuring throws IOException.
            return trackFormat.containsKey("frame-rate") ? trackFormat.getInteger("frame-rate") : -1;
        } catch (IOException e) {
            LogUtil.logException(e);
            return -1;
        } finally {
            mediaExtractor.release();
        }
    }

    public static boolean setProfileLevelIfSupported(MediaCodec mediaCodec, String str, MediaFormat mediaFormat, int i, int i2) {
        MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodec.getCodecInfo().getCapabilitiesForType(str);
        // Returns false and leaves mediaFormat unchanged when profileLevels is null or holds no
        // exact pair; on the first match it writes both keys and stops.
        if (capabilitiesForType.profileLevels == null) {
            return false;
        }
        for (MediaCodecInfo.CodecProfileLevel codecProfileLevel : capabilitiesForType.profileLevels) {
            if (codecProfileLevel.profile == i && codecProfileLevel.level == i2) {
                mediaFormat.setInteger("profile", i);
                mediaFormat.setInteger("level", i2);
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike getFrameRate, this method lets an IOException from configure reach the caller, and
     * the extractor is still released.
     */
    public static float getAverageFrameRate(MediaSourceHolder.ExtractorConfigurer extractorConfigurer) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            extractorConfigurer.configure(mediaExtractor);
            int i = 0;
            mediaExtractor.selectTrack(findTrackIndex(mediaExtractor, false));
            long j = 0;
            // Counts every sample of the selected video track and divides by the last timestamp
            // seen. For example, 300 samples with the last at 9,966,667 µs give 300 / 9.967 ≈
            // 30.1. With no samples the result is 0 / 0 = NaN, and one sample at time 0 gives
            // Infinity.
            while (true) {
                long sampleTime = mediaExtractor.getSampleTime();
                if (sampleTime < 0) {
                    break;
                }
                i++;
                mediaExtractor.advance();
                j = sampleTime;
            }
            // sample times are in microseconds
            return i / (j / 1000.0f / 1000.0f);
        } finally {
            mediaExtractor.release();
        }
    }

    public static int getMaxBitrate(MediaCodec mediaCodec, String str) {
        try {
            // Any failure in the chain is logged and yields -1, such as a type the codec does not
            // support or a non-video type whose getVideoCapabilities is null.
            return mediaCodec.getCodecInfo().getCapabilitiesForType(str).getVideoCapabilities().getBitrateRange().getUpper().intValue();
        } catch (Exception e) {
            LogUtil.logException(e);
            return -1;
        }
    }
}
