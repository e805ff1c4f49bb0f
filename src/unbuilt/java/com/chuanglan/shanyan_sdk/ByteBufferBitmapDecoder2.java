/*
 * Adapts Glide's ByteBuffer decoding to ImageDecoder on API 28 and up. It wraps the buffer in an
 * ImageDecoder source and hands it, with the requested size and options, to an ImageSourceDecoder.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An {@link ResourceDecoder} that decodes {@link Bitmap}s from {@link
 * ByteBuffer}s using {@link ImageDecoder}.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class ByteBufferBitmapDecoder2 implements ResourceDecoder<ByteBuffer, Bitmap> {
  public final ImageSourceDecoder imageSourceDecoder = new ImageSourceDecoder();


  @Override
  @Nullable
  public Resource<Bitmap> decode(@NonNull ByteBuffer byteBuffer, int i, int i1,
      @NonNull Options transcodeOptions) throws IOException {
    ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource(byteBuffer);
    return imageSourceDecoder.decode(imageDecoderSource, i, i1, transcodeOptions);
  }

  @Override
  public boolean handles(@NonNull ByteBuffer byteBuffer, @NonNull Options transcodeOptions)
      throws
      IOException {
    // Claims every buffer whatever its format, so Glide will try this decoder for all ByteBuffer
    // inputs it is registered for.
    return true;
  }


}
