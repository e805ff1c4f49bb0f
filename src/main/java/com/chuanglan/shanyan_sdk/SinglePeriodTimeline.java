package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;

/**
 * A simple {@link Timeline} for a single period.
 */
@UnstableApi
public final class SinglePeriodTimeline extends Timeline {

    public static final MediaItem PLACEHOLDER_WINDOW = new MediaItem.Builder()
            .setMediaId("SinglePeriodTimeline")
            .setUri(Uri.EMPTY)
            .build();
    /**
     * Uid of the only period. equals on a plain Object is identity, so any other uid maps to
     * INDEX_UNSET.
     */
    public static final Object PERIOD_UID = new Object();

    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long positionInFirstPeriodUs;
    public final long windowDurationUs;
    public final long periodDurationUs;
    public final long windowPositionInFirstPeriodUs;
    public final long liveOffsetUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final boolean isPlaceholder;
    @Nullable
    public final Object manifest;
    @Nullable
    public final MediaItem.LiveConfiguration liveConfiguration;
    @Nullable
    public final MediaItem mediaItem;

    /**
     * Creates a timeline with one period of the specified duration.
     *
     * @param durationUs The period duration, in microseconds.
     * @param isSeekable Whether seeking is supported within the period.
     * @param isDynamic Whether the period may change.
     * @param isLive Whether the period is live.
     * @param manifest The manifest. May be {@code null}.
     * @param mediaItem A media item that can be associated to the timeline.
     */
    public SinglePeriodTimeline(
            long durationUs,
            boolean isSeekable,
            boolean isDynamic,
            boolean isLive,
            @Nullable Object manifest,
            MediaItem mediaItem) {
        // Window and period share durationUs and start together, with no live offset.
        this(
                durationUs,
                durationUs,
                /* windowPositionInFirstPeriodUs= */ 0,
                /* liveOffsetUs= */ 0,
                isSeekable,
                isDynamic,
                isLive,
                manifest,
                mediaItem);
    }

    /**
     * Creates a timeline with unset presentation start, window start and epoch offset times. The
     * live configuration of the media item is used only if {@code isLive} is true.
     */
    public SinglePeriodTimeline(
            long windowDurationUs,
            long periodDurationUs,
            long windowPositionInFirstPeriodUs,
            long liveOffsetUs,
            boolean isSeekable,
            boolean isDynamic,
            boolean isLive,
            @Nullable Object manifest,
            MediaItem mediaItem) {
        // Timelines built through this path are never placeholders.
        this(
                /* presentationStartTimeMs= */ C.TIME_UNSET,
                /* windowStartTimeMs= */ C.TIME_UNSET,
                /* elapsedRealtimeEpochOffsetMs= */ C.TIME_UNSET,
                windowDurationUs,
                periodDurationUs,
                windowPositionInFirstPeriodUs,
                liveOffsetUs,
                isSeekable,
                isDynamic,
                /* isPlaceholder= */ false,
                manifest,
                mediaItem,
                isLive ? mediaItem.liveConfiguration : null);
    }

    /**
     * Creates a timeline with the specified values.
     */
    public SinglePeriodTimeline(
            long presentationStartTimeMs,
            long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs,
            long windowDurationUs,
            long periodDurationUs,
            long windowPositionInFirstPeriodUs,
            long liveOffsetUs,
            boolean isSeekable,
            boolean isDynamic,
            boolean isPlaceholder,
            @Nullable Object manifest,
            MediaItem mediaItem,
            @Nullable MediaItem.LiveConfiguration liveConfiguration) {
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.positionInFirstPeriodUs = elapsedRealtimeEpochOffsetMs;
        this.windowDurationUs = windowDurationUs;
        this.periodDurationUs = periodDurationUs;
        this.windowPositionInFirstPeriodUs = windowPositionInFirstPeriodUs;
        this.liveOffsetUs = liveOffsetUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isPlaceholder = isPlaceholder;
        this.manifest = manifest;
        this.mediaItem = Assertions.checkNotNull(mediaItem);
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return PERIOD_UID.equals(uid) ? 0 : C.INDEX_UNSET;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Assertions.checkIndex(periodIndex, 0, 1);
        // The uid is attached only when the caller asks for ids.
        Object id = setIds ? PERIOD_UID : null;
        // The period starts windowPositionInFirstPeriodUs before the window, hence the negated
        // offset. For example, 5_000_000 becomes -5_000_000.
        return period.set(
                /* id= */ null,
                id,
                /* windowIndex= */ 0,
                periodDurationUs,
                -windowPositionInFirstPeriodUs);
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        Assertions.checkIndex(periodIndex, 0, 1);
        return PERIOD_UID;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        Assertions.checkIndex(windowIndex, 0, 1);
        long liveOffsetUs = this.liveOffsetUs;
        // Projection applies only to dynamic, non-placeholder timelines. A projection of 0 keeps
        // the stored offset.
        if (isDynamic && !isPlaceholder && defaultPositionProjectionUs != 0) {
            // Without a known window duration the projected position cannot be bounded, so the
            // offset becomes unset.
            if (windowDurationUs == C.TIME_UNSET) {
                liveOffsetUs = C.TIME_UNSET;
            } else {
                // For example, offset 2_000_000 plus projection 3_000_000 gives 5_000_000. If the
                // window is 4_000_000 long, that is past its end and the offset becomes unset.
                liveOffsetUs += defaultPositionProjectionUs;
                if (liveOffsetUs > windowDurationUs) {
                    liveOffsetUs = C.TIME_UNSET;
                }
            }
        }
        // The single window covers period index 0 only.
        return window.set(
                Window.SINGLE_WINDOW_UID,
                mediaItem,
                manifest,
                presentationStartTimeMs,
                windowStartTimeMs,
                positionInFirstPeriodUs,
                isSeekable,
                isDynamic,
                liveConfiguration,
                liveOffsetUs,
                windowDurationUs,
                /* firstPeriodIndex= */ 0,
                /* lastPeriodIndex= */ 0,
                windowPositionInFirstPeriodUs);
    }
}
