/*
 * Tracks how far an AudioTrack has played by polling its timestamps through a small state machine.
 * On API 19 and above the constructor builds an AudioTimestampPoller and starts in the
 * initializing state. Below API 19 no poller exists, so reset() does nothing and the tracker stays
 * in the no-timestamp state. The caller passes the current system time to sampleIfDue, which polls
 * only once the current state's interval has passed and then moves between the initializing,
 * timestamp, advancing and no-timestamp states. markPaused and resetIfPaused move into and out of
 * the paused state, and setState sets each state's interval and reset values.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Util;
import androidx.annotation.RequiresApi;

//通过 AudioTrack 的时间戳跟踪音频播放位置
public final class AudioPositionTracker {

    /**
     * Null below API 19, and every method of the outer class that uses it checks for null first.
     */
    @Nullable
    public final AudioTimestampPoller timestampPoller;

    /**
     * Holds one of the STATE_ constants declared at the end of the class; any other value makes
     * sampleIfDue and setState throw IllegalStateException.
     */
    public int state;
    /**
     * System time in microseconds, taken from System.nanoTime, at which the tracker last entered
     * the initializing state; it is set nowhere else.
     */
    public long stateEntryTimeUs;
    /**
     * Minimum number of microseconds between polls; setState chooses it for each state.
     */
    public long updateIntervalUs;
    /**
     * Unwrapped frame position taken from the first accepted timestamp, or -1 after a reset; a
     * later, larger position marks playback as advancing.
     */
    public long lastFramePositionUs;
    /**
     * Holds the system time in microseconds of the last poll, not a frame position; a reset sets
     * it to 0 so that the next sampleIfDue call polls at once.
     */
    public long sampledFramePosition;

    public AudioPositionTracker(AudioTrack audioTrack) {
        if (Util.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            timestampPoller = new AudioTimestampPoller(audioTrack);
            reset();
        } else {
            timestampPoller = null;
            setState(STATE_NO_TIMESTAMP);
        }
    }

    /**
     * Leaves only the paused state; in any other state this call does nothing.
     */
    public void resetIfPaused() {
            //重新设置音频状态
        if (state == STATE_PAUSED) {
            reset();
        }
    }

    /**
     * Returns -1 when there is no poller.
     */
    @TargetApi(19)
    public long getFramePosition() {
        //返回音频位置
        return timestampPoller != null ? timestampPoller.getUnwrappedPosition() : -1;
    }

    @TargetApi(19)
    public long getTimestampSystemTimeUs() {
        //时间戳对应的系统时间（微秒）
        return timestampPoller != null ? timestampPoller.getSystemTimeUs() : -9223372036854775807L;
    }

    /**
     * True only in the advancing state, where recent polls succeeded and the position has moved
     * past the first accepted one.
     */
    public boolean isPendingTimestamp() {
        //时间戳有效且播放位置在前进
        return state == STATE_TIMESTAMP_ADVANCING;
    }

    /**
     * Expects systemTimeUs in microseconds on the System.nanoTime clock, because it is subtracted
     * from stateEntryTimeUs. Returns false when there is no poller, when the interval has not yet
     * passed, or when the first timestamp after a reset is older than that reset; otherwise it
     * returns whether the poll succeeded. Example: while initializing, the interval is 10000 µs,
     * so a call made 5000 µs after the last poll returns false without polling.
     */
    @TargetApi(19)
    public boolean sampleIfDue(long systemTimeUs) {
        //到达采样间隔时才获取时间戳
        if (timestampPoller == null
                || systemTimeUs - sampledFramePosition < updateIntervalUs) {
            return false;
        }
        sampledFramePosition = systemTimeUs;
            //判断是否获得到时间
        boolean updated = timestampPoller.updateTimestamp();
        //判断获取当前时间状态
        switch (state) {
            // Accepts the first timestamp only if it was taken after this state began. If none
            // arrives within 500000 µs (half a second) of entry, it switches to the no-timestamp
            // state, which then polls only every 10 s.
            case STATE_INITIALIZING:
                if (updated) {
                    if (timestampPoller.getSystemTimeUs() >= stateEntryTimeUs) {
                        lastFramePositionUs = timestampPoller.getUnwrappedPosition();
                        setState(STATE_TIMESTAMP);
                    } else {
                        //时间戳早于本次重置，丢弃
                        return false;
                    }
                } else {
                    if (systemTimeUs - stateEntryTimeUs > 500000) {
                        setState(STATE_NO_TIMESTAMP);
                    }
                }
                break;
            // A failed poll here restarts initialization rather than keeping the old base
            // position.
            case STATE_TIMESTAMP:
                if (updated) {
                    if (timestampPoller.getUnwrappedPosition() > lastFramePositionUs) {
                        setState(STATE_TIMESTAMP_ADVANCING);
                    }
                } else {
                    reset();

                }
                break;
            case STATE_TIMESTAMP_ADVANCING:
                if (!updated) {
                    reset();
                }
                break;
            // A timestamp that arrives after earlier failures restarts initialization instead of
            // being used directly.
            case STATE_NO_TIMESTAMP:
                if (updated) {
                    reset();

                }
                break;
            // Polling leaves the paused state unchanged; only resetIfPaused or reset leaves it.
            case STATE_PAUSED:
                break;
            default:
                throw new IllegalStateException();
        }
        return updated;
    }

    public void markPaused() {
        //设置音频状态
        setState(STATE_PAUSED);
    }

    public void reset() {
        if (timestampPoller != null) {
            setState(STATE_INITIALIZING);
        }
    }

    /**
     * Stores the new state and sets its poll interval: 10 ms while initializing or holding a first
     * timestamp, 10 s when advancing or without timestamps, and 0.5 s when paused.
     */
    public final void setState(int state) {
        this.state = state;
        //刷新间隔时间
        switch (state) {
            // Clearing the last poll time and the base position makes the next sampleIfDue call
            // poll at once and drops any data from before the reset.
            case STATE_INITIALIZING:
                sampledFramePosition = 0;
                lastFramePositionUs = -1;
                stateEntryTimeUs = System.nanoTime() / 1000;
                // Force polling a timestamp immediately, and poll quickly.
                updateIntervalUs = 10000;
                break;
            case STATE_TIMESTAMP:
                //相隔10毫秒
                updateIntervalUs = 10000;
                break;
            case STATE_TIMESTAMP_ADVANCING:
            case STATE_NO_TIMESTAMP:
                //相隔10秒
                updateIntervalUs = 10000000;
                break;
            case STATE_PAUSED:
                updateIntervalUs = 500000;
                break;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Polls the {@link AudioTimestamp} to get the framePosition.
     * AudioTimestamp将32位整数作为预期位置。32位PCM提供近27小时的时间
     * 44.1kHz的跟踪音频，在那之后换行。这个类跟踪包装并保持单调递增的帧位置作为长。
     */
    @RequiresApi(19)
    public static final class AudioTimestampPoller {

        public final AudioTrack audioTrack;
        public final AudioTimestamp audioTimestamp;

        /**
         * Starts at 0, so the first successful read can never count as a wrap.
         */
        public long lastRawPosition;
        /**
         * Counts how many times the raw position has gone backwards; shifting it left by 32
         * rebuilds the full position.
         */
        public long wrapCount;
        public long unwrappedPosition;

        public AudioTimestampPoller(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
            audioTimestamp = new AudioTimestamp();
        }

        public long getUnwrappedPosition() {
            //展开后的帧位置
            return unwrappedPosition;
        }

        public long getSystemTimeUs() {
            //时间戳的系统时间（微秒）
            return audioTimestamp.nanoTime / 1000;
        }

        /**
         * On success, carries the frame position past wraparound: a raw value lower than the
         * previous one counts as one wrap, and each wrap adds 2^32. Example: a previous raw value
         * of 4294967290 followed by 5 gives wrapCount 1 and an unwrapped position of 5 +
         * 4294967296 = 4294967301. On failure every field keeps its value.
         */
        public boolean updateTimestamp() {
            //获取新的时间戳
            boolean updated = audioTrack.getTimestamp(audioTimestamp);
            if (updated) {
                long rawPosition = audioTimestamp.framePosition;
                if (lastRawPosition > rawPosition) {
                    // The value must have wrapped around.
                    wrapCount++;
                }
                lastRawPosition = rawPosition;
                unwrappedPosition = rawPosition + (wrapCount << 32);
            }
            return updated;
        }

    }


    //等待第一个有效的时间戳
    private static final int STATE_INITIALIZING = 0;

    //AudioTimestamp已成功返回
    private static final int STATE_TIMESTAMP = 1;


     //AudioTimestamp最近已成功返回，同时播放头位置也在前进
    private static final int STATE_TIMESTAMP_ADVANCING = 2;

     // AudioTimestamp最近失败
    private static final int STATE_NO_TIMESTAMP = 3;

     // 由 markPaused() 设置
    private static final int STATE_PAUSED = 4;
}
