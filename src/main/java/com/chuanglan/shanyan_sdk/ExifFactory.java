package com.chuanglan.shanyan_sdk;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** A class for executing EXIF operations. */
public final class ExifFactory {

  /** @see ExifInterface#ExifInterface(InputStream) */
  public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
    // Any IOException from reading the stream reaches the caller.
    return new ExifInterface(inputStream);
  }
}
