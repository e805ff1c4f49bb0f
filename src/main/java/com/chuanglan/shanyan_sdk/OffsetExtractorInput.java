package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ForwardingExtractorInput;

import androidx.media3.extractor.ExtractorInput;

/** An {@link ExtractorInput} that's a wrapper around another input, with positions shifted by an offset. */
public final class OffsetExtractorInput extends ForwardingExtractorInput {

  public final long offset;

  /**
   * Creates a wrapper around the {@code input}.
   *
   * @param input the source input
   * @param offset the position in the source input that this wrapper reports as zero
   */
  public OffsetExtractorInput(ExtractorInput input, long offset) {
    super(input);
    // The offset may not exceed the current source position, so getPosition starts at zero or
    // above. For example, source at 100 with offset 40 reports 60.
    Assertions.checkArgument(input.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public long getLength() {
    return super.getLength() - offset;
  }

  @Override
  public long getPeekPosition() {
    return super.getPeekPosition() - offset;
  }

  @Override
  public long getPosition() {
    return super.getPosition() - offset;
  }

  @Override
  public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
    // Callers pass shifted positions, so the offset is added back. For example, 60 with offset 40
    // retries at source position 100.
    super.setRetryPosition(position + offset, e);
  }
}
