/*
 * Creates android.media.ImageWriter instances by calling the three-argument
 * ImageWriter.newInstance through a Method looked up once when the class loads. The static
 * initializer stores that lookup in sNewInstanceMethod, and newImageWriter invokes it on API 26
 * and above, turning reflective failures into RuntimeException.
 */
package com.chuanglan.shanyan_sdk;

import android.media.ImageWriter;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Static utility methods for {@link ImageWriter} instances.
 */
@RequiresApi(26)
public final class ImageWriterCompat {
  private static final String TAG = "ImageWriterCompatApi26";

  public static Method sNewInstanceMethod;

  static {
    try {
      sNewInstanceMethod = ImageWriter.class.getMethod("newInstance",
          Surface.class, int.class, int.class);
    } catch (NoSuchMethodException e) {
      // A failed lookup is only logged, and sNewInstanceMethod stays null.
      Log.i(TAG, "Unable to initialize via reflection.", e);
    }
  }

  /**
   * Load an ImageWriter via reflection.
   *
   * @see ImageWriter#newInstance(Surface, int, int)
   */
  @NonNull
  public static ImageWriter newImageWriter(
      @NonNull Surface surface,
      @IntRange(from = 1) int maxImages,
      int imageFormat) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        // The static method is invoked with a null receiver; a null result makes checkNotNull
        // throw instead of returning null to a @NonNull caller.
        return (ImageWriter) androidx.core.util.Preconditions.checkNotNull(sNewInstanceMethod.invoke(null, surface, maxImages,
            imageFormat));
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw new RuntimeException(
            "Unable to invoke newInstance(Surface, int, int) via reflection.", e);
      }
    }
    // Below API 26 no reflective attempt is made and the call fails straight away.
    throw new RuntimeException(
        "Unable to invoke newInstance(Surface, int, int) via reflection.");
  }
}
