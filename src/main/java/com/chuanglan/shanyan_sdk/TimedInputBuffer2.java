package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.decoder.DecoderInputBuffer;

/** A {@link DecoderInputBuffer} that carries an extra time value. */
@UnstableApi
public final class TimedInputBuffer2 extends DecoderInputBuffer {
  /**
   * Stays 0 until the caller sets it.
   */
  public long timeUs;

  /** Creates a new instance. */
  public TimedInputBuffer2() {
    // 1 is the buffer replacement mode passed to DecoderInputBuffer.
    super(1);
  }
}
