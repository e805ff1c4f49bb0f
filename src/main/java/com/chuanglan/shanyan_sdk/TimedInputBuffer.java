/*
 * Extends the media decoder input buffer with a public presentation time, in microseconds.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.decoder.DecoderInputBuffer;

@UnstableApi
public class TimedInputBuffer extends DecoderInputBuffer {
  public long presentationTimeUs;

  public TimedInputBuffer() {
    super(1);
  }
}
