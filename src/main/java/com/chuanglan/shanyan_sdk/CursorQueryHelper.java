package com.chuanglan.shanyan_sdk;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.OperationCanceledException;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.os.CancellationSignal;

/** Helper for {@link ContentResolver#query(Uri, String[], String, String[], String, android.os.CancellationSignal)}. */
public final class CursorQueryHelper {

  /**
   * Queries the content resolver and rethrows a platform {@link OperationCanceledException} as
   * {@link OperationCanceledException2}.
   *
   * @param cancellationSignal The cancellation signal or {@code null}.
   * @return The {@link Cursor} returned by the query, which may be {@code null}.
   */
  @Nullable
  public static Cursor queryCursor(
      @NonNull ContentResolver contentResolver,
      @NonNull Uri uri,
      @Nullable String[] projection,
      @Nullable String selection,
      @Nullable String[] selectionArgs,
      @Nullable String sortOrder,
      @Nullable CancellationSignal cancellationSignal) {
    // A null cancellationSignal passes null on to the query, so that query cannot be cancelled.
    try {
      @Nullable
      android.os.CancellationSignal castedCancellationSignal =
          cancellationSignal != null ? (android.os.CancellationSignal) cancellationSignal.getCancellationSignalObject() : null;
      return Api16Helper.query(
          contentResolver,
          uri,
          projection,
          selection,
          selectionArgs,
          sortOrder,
          castedCancellationSignal);
    } catch (Exception e) {
      // Platform cancellation is rethrown as OperationCanceledException2. Every other exception
      // passes through unchanged.
      if (e instanceof OperationCanceledException) {
        throw new androidx.core.os.OperationCanceledException();
      } else {
        // This compiles without a throws clause because the try body throws only unchecked
        // exceptions.
        throw e;
      }
    }
  }

  /**
   * The call is kept in its own class so the API-16 overload is not referenced by the caller.
   */
  @RequiresApi(16)
  public static class Api16Helper {

    @DoNotInline
    public static Cursor query(
        ContentResolver contentResolver,
        Uri uri,
        String[] projection,
        @Nullable String selection,
        @Nullable String[] selectionArgs,
        @Nullable String sortOrder,
        @Nullable android.os.CancellationSignal cancellationSignal) {
      return contentResolver.query(
          uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }
  }
}
