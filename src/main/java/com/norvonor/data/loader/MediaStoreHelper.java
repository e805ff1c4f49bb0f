/*
 * Static helpers for media files: making new file names, turning a path or content-uri string into
 * a Uri, and querying a content resolver for the size, MIME type or image dimensions of one uri.
 * It also declares the result callback and the cursor adapter interface that both cursor loaders
 * implement. Each query reads only the first row, closes its cursor and falls back to 0 or "" when
 * no row comes back.
 */
package com.norvonor.data.loader;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.MediaAlbumGroup;

import java.io.File;
import java.util.List;

/** The type Media store helper. */
public class MediaStoreHelper {
  public static String TYPE_KEY = "type";

  /** 图片类型 */
  public static int IMAGE_TYPE = 1;

  /** 视频类型 */
  public static int VIDEO_TYPE = 3;

  /** 新生成图片名字 */
  public static String newImageFileName() {
    // The name is System.nanoTime in hex plus an extension; a nanoTime of 255 gives "ff.jpg".
    return Long.toHexString(System.nanoTime()) + ".jpg";
  }

  /** 新生成视频名字 */
  public static String newVideoFileName() {
    return Long.toHexString(System.nanoTime()) + ".mp4";
  }

  /** 是否为content uri */
  public static boolean isContentUri(@NonNull String uriString) {
    // True only for strings that start with "content:"; null returns false even though the
    // parameter is annotated non-null.
    return uriString != null && uriString.startsWith(ContentResolver.SCHEME_CONTENT + ":");
  }

  /** 解析uri */
  public static Uri parseUri(@NonNull String filePath) {
    if (isContentUri(filePath)) {
      return Uri.parse(filePath);
    }
    return Uri.fromFile(new File(filePath));
  }

  /** 得到文件大小 */
  @SuppressLint("Range")
  public static long getFileSize(@NonNull Context context, @NonNull Uri fileUri) {
    ContentResolver cr = context.getContentResolver();
    // Asks only for the OpenableColumns size column of this one uri.
    Cursor cursor = cr.query(fileUri, new String[] {OpenableColumns.SIZE}, "", null, "");
    // Returns the size in bytes from the first row, or 0 when the query gives null, no rows or no
    // columns; the cursor is closed on both paths.
    if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() > 0) {
      long uriSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)); // 单位为byte
      cursor.close();
      return uriSize;
    }
    if (cursor != null) {
      cursor.close();
    }
    return 0;
  }

  /** 根据文件uri，获得文件MimeType */
  @SuppressLint("Range")
  public static String getMimeType(@NonNull Context context, @NonNull Uri fileUri) {
    ContentResolver cr = context.getContentResolver();
    Cursor cursor =
        cr.query(fileUri, new String[] {MediaStore.MediaColumns.MIME_TYPE}, "", null, "");
    // Returns the first row's MIME type, or "" when nothing was found.
    if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() > 0) {
      String uriMimeType =
          cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
      cursor.close();
      return uriMimeType;
    }
    if (cursor != null) {
      cursor.close();
    }
    return "";
  }

  /** 获取图片MimeType和尺寸 */
  @SuppressLint("Range")
  public static String getImageInfo(
      @NonNull Context context, @NonNull Uri fileUri, int[] outDimen) {
    ContentResolver cr = context.getContentResolver();
    Cursor cursor =
        cr.query(
            fileUri,
            new String[] {
              MediaStore.MediaColumns.MIME_TYPE,
              MediaStore.MediaColumns.WIDTH,
              MediaStore.MediaColumns.HEIGHT
            },
            "",
            null,
            "");
    // The finally block closes the cursor both after the early return and when a read throws.
    try {
      if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() > 0) {
        String uriMimeType =
            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
        // outDimen must hold at least two entries, width first and height second; it is left
        // unchanged when no row is found.
        outDimen[0] = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
        outDimen[1] = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
        return uriMimeType;
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }

  /** The interface Media store result. 手机读取数据的回调 */
  public interface MediaResultCallback {
    void onMediaResult(List<MediaAlbumGroup> images, int type);
  }

  /** 媒体游标适配器接口, 从Cursor中读取指定数据 */
  public interface MediaCursorAdapter {
    /**
     * Both cursor loaders implement this to turn a loaded cursor into album groups.
     */
    List<MediaAlbumGroup> getFromCursor(Cursor data);
  }
}
