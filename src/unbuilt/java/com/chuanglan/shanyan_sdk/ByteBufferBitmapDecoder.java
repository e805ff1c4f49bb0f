/*
 * Glide ResourceDecoder that turns a ByteBuffer into a Bitmap resource through a Downsampler.
 * handles asks the downsampler whether it accepts the buffer. decode adapts the buffer to an
 * InputStream and lets the downsampler decode it to the requested width and height with the given
 * options.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An {@link com.bumptech.glide.load.ResourceDecoder} that decodes {@link Bitmap}s from
 * {@link ByteBuffer}s.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

  public final Downsampler downsampler;

  public ByteBufferBitmapDecoder(Downsampler downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
      @NonNull Options options)
      throws IOException {
    // The Downsampler decodes from a stream, so the buffer is adapted first; IOExceptions from
    // decoding reach the caller.
    InputStream is = ByteBufferStreams.toStream(source);
    return downsampler.decode(is, width, height, options);
  }
}
