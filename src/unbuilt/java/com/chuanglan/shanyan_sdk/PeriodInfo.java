package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

import java.util.Collections;
import java.util.List;

/**
 * Immutable description of one period. The lists are read-only views of the caller's lists.
 */
@UnstableApi public class PeriodInfo {
    /** 周期的ID */
    @Nullable public final String id;
    /** 开始 */
    public final long startMs;
    /**
     * AdaptationSet
     */
    public final List<AdaptationSetInfo> adaptationSets;
    /**
     * 事件流
     */
    public final List<PlaylistChunks> eventStreams;
    /**
     * Null when the period has no segment base. The four-argument constructor always passes null.
     */
    @Nullable public final SegmentBaseInfo segmentBase;
    /**
     * @param id A string that can be used to identify the period.
     * @param startMs The start time of the period.
     * @param adaptationSets The adaptation sets in the period.
     * @param eventStreams The event streams in the period.
     */
    public PeriodInfo(@Nullable String id,
                          long startMs,
                          List<AdaptationSetInfo> adaptationSets,
                          List<PlaylistChunks> eventStreams) {
        this(id, startMs, adaptationSets, eventStreams, null);
    }
    /**
     * @param id A string that can be used to identify the period.
     * @param startMs The start time of the period.
     * @param adaptationSets The adaptation sets in the period.
     * @param eventStreams The event streams in the period.
     * @param segmentBase The segment base of the period, or null.
     */
    public PeriodInfo(@Nullable String id,
                          long startMs,
                          List<AdaptationSetInfo> adaptationSets,
                          List<PlaylistChunks> eventStreams,
                          @Nullable SegmentBaseInfo segmentBase) {
        this.id = id;
        this.startMs = startMs;
        // unmodifiableList wraps without copying, so later changes to the caller's list show
        // through. A null list throws NullPointerException.
        this.adaptationSets = Collections.unmodifiableList(adaptationSets);
        this.eventStreams = Collections.unmodifiableList(eventStreams);
        this.segmentBase = segmentBase;
    }
    /**
     * Returns the index of the first adaptation set with a matching type, or -1 if none matches.
     * For example, types [1, 2, 2] with type 2 give 1.
     */
    public int indexOfAdaptationSet(int type) {
        int adaptationSetCount = adaptationSets.size();
        for (int i = 0; i < adaptationSetCount; i++) {
            if (adaptationSets.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }
}
