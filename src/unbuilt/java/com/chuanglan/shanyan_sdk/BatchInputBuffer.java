/*
 * Packs several DecoderInputBuffer samples into this one buffer by copying each sample's bytes
 * into c, while counting the samples and recording the e of the last one. canAppend decides
 * whether a sample fits: an empty batch takes any sample, and a non-empty one needs room under
 * maxSampleCount (32 unless changed), an f() result that matches, and room under a combined byte
 * limit. The override of b() resets sampleCount so the buffer can be filled again.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.annotation.IntRange;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class BatchInputBuffer extends DecoderInputBuffer {

  public int maxSampleCount = 32;
  public int sampleCount;
  public long lastSampleTimeUs;

  public BatchInputBuffer() {
    super(2);
  }

  @Override
  public void b() {
    super.b();
    sampleCount = 0;
  }

  public boolean appendSample(DecoderInputBuffer sample) {
    Assertions.checkArgument(!sample.o());
    Assertions.checkArgument(!sample.e());
    Assertions.checkArgument(!sample.g());

    if (!canAppend(sample)) {
      return false;
    }

    // The post-increment makes this branch run only for the first sample, whose e becomes this
    // buffer's e, the value that getFirstSampleTimeUs returns.
    if (sampleCount++ == 0) {
      e = sample.e;
      if (sample.i()) {
        k(1);
      }
    }
    if (sample.f()) {
      k(Integer.MIN_VALUE);
    }

    ByteBuffer sampleData = sample.c;
    if (sampleData != null) {
      m(sampleData.remaining());
      c.put(sampleData);
    }
    lastSampleTimeUs = sample.e;

    return true;
  }

  public void setMaxSampleCount(@IntRange(from = 1) int maxSampleCount) {
    Assertions.checkArgument(maxSampleCount > 0);
    this.maxSampleCount = maxSampleCount;
  }

  public long getFirstSampleTimeUs() {
    return e;
  }

  public long getLastSampleTimeUs() {
    return lastSampleTimeUs;
  }

  public int getSampleCount() {
    return sampleCount;
  }

  /** Returns whether any samples have been appended. */
  public boolean hasSamples() {
    return sampleCount > 0;
  }

  public final boolean canAppend(DecoderInputBuffer sample) {
    if (!hasSamples()) {
      return true;
    }

    if (sampleCount >= maxSampleCount) {
      return false;
    }

    if (sample.f() != f()) {
      return false;
    }

    ByteBuffer sampleData = sample.c;
    // Bytes already held plus the new sample's bytes must total no more than 3072000, so 3000000
    // held plus 80000 more is refused.
    return sampleData == null || c == null || c.position() + sampleData.remaining() <= 3072000;
  }
}
