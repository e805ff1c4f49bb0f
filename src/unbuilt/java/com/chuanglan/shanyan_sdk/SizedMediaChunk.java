package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

@UnstableApi
public abstract class SizedMediaChunk extends DataSourceLoadable {

  /** Returns {@code endTimeUs2 + 1}, or {@link C#LENGTH_UNSET} if {@code endTimeUs2} is unset. */
  public long getEndPosition() {
    return endTimeUs2 == C.LENGTH_UNSET ? C.LENGTH_UNSET : endTimeUs2 + 1;
  }

  public abstract boolean isFinished();

  public final long endTimeUs2;

  public SizedMediaChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format trackFormat,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long endTimeUs2) {
    super(
        dataSource,
        dataSpec,
        C.DATA_TYPE_MEDIA,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs);
    dz.e(trackFormat);
    this.endTimeUs2 = endTimeUs2;
  }
}
