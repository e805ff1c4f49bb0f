package com.chuanglan.shanyan_sdk;

import android.media.MediaCodec;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

/** Access to the input and output buffers of a {@link MediaCodec}. */
@RequiresApi(18)
public class MediaCodecBuffers {
  public final MediaCodec codec;
  /**
   * Both arrays are set to null and never filled here. Buffers are fetched from the codec per
   * index instead.
   */
  @Nullable
  public ByteBuffer[] inputBuffers;
  @Nullable
  public final ByteBuffer[] outputBuffers;

  public MediaCodecBuffers(MediaCodec codec) {
    this.codec = codec;
    inputBuffers = null;
    outputBuffers = null;
  }

  /**
   * Does nothing, because no buffers are cached.
   */
  public void refreshBuffers() {}

  /**
   * Obtains the input buffer with the given index from the MediaCodec instance.
   */
  public ByteBuffer getInputBuffer(int index) {
    return codec.getInputBuffer(index);
  }

  /**
   * Obtains the output buffer with the given index from the MediaCodec instance.
   */
  public ByteBuffer getOutputBuffer(int index) {
    return codec.getOutputBuffer(index);
  }
}
