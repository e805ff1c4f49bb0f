/*
 * Glide decoder step. handles accepts a stream only when the options leave animation enabled and
 * the header parsers report a GIF. decode then copies the stream into a byte array and hands the
 * wrapped buffer to the injected ByteBuffer GIF decoder, which produces the result. The array pool
 * is used only while sniffing the header.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Options;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes a {@link GifDrawable} from an {@link InputStream} by reading the whole stream into a
 * {@link ByteBuffer} and passing it on to a ByteBuffer decoder.
 */
public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
  public final ArrayPool arrayPool;

  public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer,
      GifDrawable> gifDecoder, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options)
      throws IOException {
    // The cheap options check runs first, so the stream header is read only when animation is
    // allowed.
    return !options.get(GifOptions.disableAnimation)
        && ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(@NonNull InputStream source, int width,
      int height, @NonNull Options options) throws IOException {
    byte[] data = readStream(source);
    // A read failure reaches here as null rather than an IOException. Returning null tells Glide
    // this decoder produced no resource.
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  /**
   * Reads 16384-byte chunks until read returns -1. For example, a 40,000-byte stream takes reads
   * of 16384, 16384 and 7232 bytes before the end. The stream is not closed here.
   */
  public static byte[] readStream(InputStream inputStream) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream(
        16384);
    try {
      byte[] buffer = new byte[16384];
      int n;
      while ((n = inputStream.read(buffer)) != -1) {
        baos.write(buffer, 0, n);
      }
      baos.flush();
    } catch (IOException e) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      // Bytes already copied are dropped. The warning is logged only when the tag is loggable at
      // WARN.
      return null;
    }

    return baos.toByteArray();
  }
}
