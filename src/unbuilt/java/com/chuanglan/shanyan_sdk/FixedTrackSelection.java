package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import java.util.List;

/**
 * Selects a single track of the group and never switches it during playback.
 */
@UnstableApi
public final class FixedTrackSelection extends TrackSelectionBase {

    public final @Nullable Object selectionData;
    public final int selectionReason;

    /**
     * @param group The {@link TrackGroup}.
     * @param track The index of the selected track within the {@link TrackGroup}.
     * @param type A track selection type.
     */
    public FixedTrackSelection(TrackGroup group, int track, int type) {
        // Defaults to reason 0 and no selection data.
        this(group, track, type, 0, null);
    }

    /**
     * @param group The {@link TrackGroup}.
     * @param track The index of the selected track within the {@link TrackGroup}.
     * @param type A track selection type.
     * @param selectionReason A track selection reason.
     * @param selectionData Optional data associated with the selection.
     */
    public FixedTrackSelection(
            TrackGroup group,
            int track,
            int type,
            int selectionReason,
            @Nullable Object selectionData) {
        // The one track becomes index 0 of the selection. That is why getSelectedIndex always
        // returns 0.
        super(group, new int[] {track}, type);
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
    }

    /**
     * Position and buffer state are ignored, since a single track leaves nothing to switch to.
     */
    @Override
    public void updateSelectedTrack(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List<? extends SizedMediaChunk> queue,
            MediaChunkIterator[] mediaChunkIterators) {
        // Do nothing.
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    public int getSelectionReason() {
        return selectionReason;
    }

    @Override
    public @Nullable Object getSelectionData() {
        return selectionData;
    }
}
