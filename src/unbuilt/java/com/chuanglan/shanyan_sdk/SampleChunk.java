package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;

/** A media chunk whose samples are written to a {@link BaseMediaChunkOutput}. */
@UnstableApi
public abstract class SampleChunk extends SizedMediaChunk {

  /** The first sample time. */
  public final long firstSampleTimeUs;

  /** The last sample time. */
  public final long lastSampleTimeUs;

  /** The output that receives the chunk's samples; set by {@link #init}. */
  public BaseMediaChunkOutput chunkOutput;
  /** The write indices of the output, taken when {@link #init} is called. */
  public int[] sampleIndices;

  /**
   * @param dataSource The source from which the data should be loaded.
   * @param dataSpec Defines the data to be loaded.
   * @param firstSampleTimeUs Stored as {@link #firstSampleTimeUs}.
   * @param lastSampleTimeUs Stored as {@link #lastSampleTimeUs}.
   * @param chunkIndex The index of the chunk.
   */
  public SampleChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format trackFormat,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long firstSampleTimeUs,
      long lastSampleTimeUs,
      long chunkIndex) {
    super(
        dataSource,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        chunkIndex);
    this.firstSampleTimeUs = firstSampleTimeUs;
    this.lastSampleTimeUs = lastSampleTimeUs;
  }

  /**
   * Returns the stored sample index for a track.
   *
   * @param trackIndex The track index.
   * @return The sample index.
   */
  public final int getSampleIndex(int trackIndex) {
    return Assertions.checkNotNull(sampleIndices)[trackIndex];
  }

  /** Returns the output that receives the chunk's samples. */
  public final BaseMediaChunkOutput getOutput() {
    return Assertions.checkNotNull(chunkOutput);
  }

  public void init(BaseMediaChunkOutput chunkOutput) {
    this.chunkOutput = chunkOutput;
    sampleIndices = chunkOutput.getWriteIndices();
  }
}
