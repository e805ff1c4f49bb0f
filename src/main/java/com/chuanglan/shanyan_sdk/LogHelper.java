/*
 * Wraps android.util.Log so that each call first shortens the tag and then checks a process-wide
 * minimum level before writing. A message is written when its level reaches sMinimumLoggingLevel,
 * or when the platform's per-tag setting allows it anyway. setLevel and resetLevel change that one
 * static field, so a change affects every caller at once.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * A wrapper class for {@link android.util.Log} to control log level.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LogHelper {

  /**
   * Threshold compared against each message level; the default DEBUG lets debug, info, warn and
   * error all pass.
   */
  public static int sMinimumLoggingLevel = Log.DEBUG;

  public static boolean isDebugEnabled(@NonNull String tag) {
    return isLoggable(truncateTag(tag), Log.DEBUG);
  }

  public static void debug(@NonNull String tag, @NonNull String msg) {
    // Truncation comes before the check because Log.isLoggable on API 25 and below rejects tags
    // longer than 23 characters.
    tag = truncateTag(tag);
    if (isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, msg);
    }
  }

  public static void debug(@NonNull String tag, @NonNull String msg, @NonNull Throwable tr) {
    tag = truncateTag(tag);
    if (isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, msg, tr);
    }
  }

  public static void info(@NonNull String tag, @NonNull String msg) {
    tag = truncateTag(tag);
    if (isLoggable(tag, Log.INFO)) {
      Log.i(tag, msg);
    }
  }

  public static void warn(@NonNull String tag, @NonNull String msg) {
    tag = truncateTag(tag);
    if (isLoggable(tag, Log.WARN)) {
      Log.w(tag, msg);
    }
  }

  public static void warn(@NonNull String tag, @NonNull String msg, @NonNull Throwable tr) {
    tag = truncateTag(tag);
    if (isLoggable(tag, Log.WARN)) {
      Log.w(tag, msg, tr);
    }
  }

  public static void error(@NonNull String tag, @NonNull String msg) {
    tag = truncateTag(tag);
    if (isLoggable(tag, Log.ERROR)) {
      Log.e(tag, msg);
    }
  }

  public static void error(@NonNull String tag, @NonNull String msg, @NonNull Throwable tr) {
    tag = truncateTag(tag);
    if (isLoggable(tag, Log.ERROR)) {
      Log.e(tag, msg, tr);
    }
  }

  public static boolean isLoggable(@NonNull String tag, int level) {
    // Either test is enough on its own. With the minimum set to WARN (5), a DEBUG (3) message
    // fails 5 <= 3 and is kept only if Log.isLoggable allows that tag at DEBUG. The tag is not
    // truncated here, so direct callers must pass it through truncateTag first.
    return (sMinimumLoggingLevel <= level) || Log.isLoggable(tag, level);
  }

  /**
   * Sets the minimum log level for logs to be output. Defaults to {@link Log#DEBUG}.
   *
   * @param level the minimum level for logs to be output.
   */
  public static void setLevel(@IntRange(from = Log.DEBUG, to = Log.ERROR) int level) {
    sMinimumLoggingLevel = level;
  }

  public static void resetLevel() {
    sMinimumLoggingLevel = Log.DEBUG;
  }

  @NonNull
  public static String truncateTag(@NonNull String tag) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
      // 23000 / 1000 is 23. A 30-character tag keeps its first 23 characters, while newer releases
      // return the tag unchanged.
      int maxLength = 23000 / 1000;
      return tag.length() > maxLength ? tag.substring(0, maxLength) : tag;
    } else {
      return tag;
    }
  }
}
