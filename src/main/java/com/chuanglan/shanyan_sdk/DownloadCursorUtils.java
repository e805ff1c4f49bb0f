/*
 * Gives a DownloadCursor cursor-style moves and boundary checks, using only its position and its
 * count. Position -1 is before the first row, and a position equal to the count is after the last.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.exoplayer.offline.DownloadCursor;

/**
 * Position helpers for a {@code DownloadCursor}.
 */
public final class DownloadCursorUtils {

  public static boolean moveToFirst(DownloadCursor downloadCursor) {
    return downloadCursor.moveToPosition(0);
  }

  public static boolean moveToLast(DownloadCursor downloadCursor) {
    return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
  }

  public static boolean moveToNext(DownloadCursor downloadCursor) {
    return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
  }

  public static boolean moveToPrevious(DownloadCursor downloadCursor) {
    return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
  }

  public static boolean isFirst(DownloadCursor downloadCursor) {
    // On an empty cursor, isFirst and isLast are false while isBeforeFirst and isAfterLast are
    // both true.
    return downloadCursor.getPosition() == 0 && downloadCursor.getCount() != 0;
  }

  public static boolean isLast(DownloadCursor downloadCursor) {
    int count = downloadCursor.getCount();
    // With three rows, position 2 is the last.
    return downloadCursor.getPosition() == (count - 1) && count != 0;
  }

  public static boolean isBeforeFirst(DownloadCursor downloadCursor) {
    return downloadCursor.getCount() == 0 || downloadCursor.getPosition() == -1;
  }

  public static boolean isAfterLast(DownloadCursor downloadCursor) {
    int count = downloadCursor.getCount();
    return count == 0 || downloadCursor.getPosition() == count;
  }
}
