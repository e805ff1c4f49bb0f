/*
 * Presents several SequenceableLoader instances as one. The buffered and next-load positions are
 * the smallest among loaders that have not reached the end, isLoading is true if any loader is
 * loading, and buffer re-evaluation goes to each loader. continueLoading keeps advancing the
 * loaders at the earliest next-load position or behind playback until a round makes no progress.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.SequenceableLoader;

@UnstableApi
public class CompositeSequenceableLoader implements SequenceableLoader {

  public final SequenceableLoader[] loaders;

  public CompositeSequenceableLoader(SequenceableLoader[] loaders) {
    this.loaders = loaders;
  }

  @Override
  public final long getBufferedPositionUs() {
    // Long.MIN_VALUE marks a loader that has reached the end, and such loaders are skipped. For
    // positions 5000, MIN_VALUE and 3000 the result is 3000; with an empty array, or if every
    // loader reports MIN_VALUE, the method returns MIN_VALUE.
    long bufferedPositionUs = Long.MAX_VALUE;
    for (SequenceableLoader loader : loaders) {
      long loaderBufferedPositionUs = loader.getBufferedPositionUs();
      if (loaderBufferedPositionUs != Long.MIN_VALUE) {
        bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
      }
    }
    return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
  }

  @Override
  public final long getNextLoadPositionUs() {
    long nextLoadPositionUs = Long.MAX_VALUE;
    for (SequenceableLoader loader : loaders) {
      long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
      if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
        nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
      }
    }
    return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
  }

  @Override
  public boolean isLoading() {
    for (SequenceableLoader loader : loaders) {
      if (loader.isLoading()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void reevaluateBuffer(long positionUs) {
    for (SequenceableLoader loader : loaders) {
      loader.reevaluateBuffer(positionUs);
    }
  }

  @Override
  public boolean continueLoading(long positionUs) {
    boolean madeProgressThisIteration;
    boolean madeProgress = false;
    do {
      madeProgressThisIteration = false;
      long nextLoadPositionUs = getNextLoadPositionUs();
      if (nextLoadPositionUs == Long.MIN_VALUE) {
        // Don't request continuation if we don't know the next load time.
        break;
      }
      for (SequenceableLoader loader : loaders) {
        long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
        // A loader counts as behind when its next load is at or before positionUs. With loaders at
        // 1000 and 2000 and positionUs 4000, both advance, not just the earliest.
        boolean isLoaderBehind =
            loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs;
        if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
          madeProgressThisIteration |= loader.continueLoading(positionUs);
        }
      }
      madeProgress |= madeProgressThisIteration;
    } while (madeProgressThisIteration);
    return madeProgress;
  }
}
