package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import android.os.Build;
import android.os.Trace;

import androidx.annotation.RequiresApi;
import androidx.media3.common.util.UnstableApi;

/**
 * A helper class for calling {@link Trace}.
 *
 */
@UnstableApi
public final class TraceUtil {

  /**
   * Traces {@code sectionName} argument by calling {@link Trace#beginSection(String)} if the
   * device's API version is 18 or higher.
   */
  public static void beginTrace(String sectionName) {
    // Trace exists only from API 18, so older devices skip tracing entirely.
    if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      beginSection(sectionName);
    }
  }

  @RequiresApi(18)
  public static void beginSection(String sectionName) {
    Trace.beginSection(sectionName);
  }

  /**
   * Traces the end of a section call by calling {@link Trace#endSection()} if the device's API
   * version is 18 or higher.
   */
  public static void endTrace() {
    // Same check as beginTrace, so begin and end calls stay paired on every device.
    if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      endSection();
    }
  }

  @RequiresApi(18)
  public static void endSection() {
    Trace.endSection();
  }
}
