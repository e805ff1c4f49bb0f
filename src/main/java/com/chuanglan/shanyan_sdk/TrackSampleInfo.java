/*
 * Immutable record of an output index, a group index, a media3 Format, flags, an opaque data
 * object, and start and end times in microseconds.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class TrackSampleInfo {

    @Nullable public final Object data;
    public final long endUs;
    public final int flags;
    @Nullable public final androidx.media3.common.Format format;
    public final int groupIndex;
    public final int index;
    public final long startUs;

    public TrackSampleInfo(int outputIndex) {
        // Defaults: groupIndex -1, no format or data, flags 0, and both times set to
        // Long.MIN_VALUE + 1.
        this(outputIndex, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    public TrackSampleInfo(
            int outputIndex,
            int groupIndex,
            @Nullable androidx.media3.common.Format format,
            int flags,
            @Nullable Object previousTrackSelectionData,
            long previousTrackSelectionStartTimeUs,
            long previousTrackSelectionEndTimeUs) {
        this.index = outputIndex;
        this.groupIndex = groupIndex;
        this.format = format;
        this.flags = flags;
        // The three previous-selection parameters are stored as data, startUs and endUs.
        this.data = previousTrackSelectionData;
        this.startUs = previousTrackSelectionStartTimeUs;
        this.endUs = previousTrackSelectionEndTimeUs;
    }
}
