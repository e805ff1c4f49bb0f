/*
 * Loads font data into read-only memory-mapped ByteBuffers, from a raw resource or from content
 * URIs. The resource path creates a uniquely named file in the cache directory, streams the
 * resource into it, maps it and deletes the file. The URI path opens each font's descriptor
 * through the content resolver and maps its full length. Each failure along either path yields
 * null rather than an exception.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.provider.FontsContractCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility used to create temporary files for fonts.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceCompatUtil {

  /**
   * Null is a no-op and an IOException from close is swallowed, so callers can use it in finally
   * blocks.
   */
  public static void closeQuietly(@Nullable Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      // ignore
    }
  }

  @RequiresApi(19)
  @Nullable
  public static ByteBuffer readResourceToBuffer(@NonNull Context context, @NonNull Resources res,
      int resourceId) {
    File tmpFile = createTempFile(context);
    if (tmpFile == null) {
      return null;
    }
    try {
      if (!copyResourceToFile(tmpFile, res, resourceId)) {
        return null;
      }
      return mapFileToBuffer(tmpFile);
    } finally {
      // Runs on every path, including after a successful map; a mapped buffer does not depend on
      // the stream it came from.
      tmpFile.delete();
    }
  }

  public static boolean copyResourceToFile(@NonNull File file, @NonNull Resources res,
      int resourceId) {
    InputStream is = null;
    try {
      is = res.openRawResource(resourceId);
      return copyStreamToFile(file, is);
    } finally {
      closeQuietly(is);
    }
  }

  public static boolean copyStreamToFile(@NonNull File file, @NonNull InputStream is) {
    // Disk writes are permitted on this thread only for the copy; the previous policy is restored
    // in finally even when writing fails.
    StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
    FileOutputStream os = null;
    try {
      // Passing false truncates any existing content; the stream is then read in 1024-byte chunks
      // until read returns -1.
      os = new FileOutputStream(file, false);
      byte[] buffer = new byte[1024];
      int readLen;
      while ((readLen = is.read(buffer)) != -1) {
        os.write(buffer, 0, readLen);
      }
      return true;
    } catch (IOException e) {
      Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
      return false;
    } finally {
      closeQuietly(os);
      StrictMode.setThreadPolicy(old);
    }
  }

  @Nullable
  public static File createTempFile(@NonNull Context context) {
    File cacheDir = context.getCacheDir();
    if (cacheDir == null) {
      return null;
    }

    // Names embed process and thread ids, e.g. pid 1234 and tid 5678 give .font1234-5678-0, then
    // -1 and so on.
    final String prefix = ".font" + android.os.Process.myPid() + "-"
        + android.os.Process.myTid() + "-";

    // Tries at most 100 suffixes; null results if all of them already exist or cannot be created.
    for (int i = 0; i < 100; i++) {
      File file = new File(cacheDir, prefix + i);
      try {
        boolean isCreated = file.createNewFile();  // Atomic so this is threadsafe
        if (isCreated) {
          return file;
        }
      } catch (IOException e) {
        // Failed to create file, keep searching
      }
    }

    return null;
  }

  /**
   * Maps the content behind the given uri read-only into memory; returns null on failure.
   */
  @RequiresApi(19)
  @Nullable
  public static ByteBuffer mapUriToBuffer(
      @NonNull Context context, @Nullable CancellationSignal cancellationSignal,
      @NonNull Uri uri) {
    ContentResolver resolver = context.getContentResolver();
    try (ParcelFileDescriptor pfd = ContentResolverApi19
        .openFileDescriptor(resolver, uri, "r", cancellationSignal)) {
      // A null descriptor and any IOException, including FileNotFoundException, both give null.
      if (pfd == null) {
        return null;
      }
      try (
          FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
        FileChannel channel = fis.getChannel();
        final long size = channel.size();
        // Maps from offset 0 over the whole reported size; the mapping outlives the closing of
        // stream and descriptor by try-with-resources.
        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
      }
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * Maps the given file read-only into memory; returns null on failure.
   */
  @RequiresApi(19)
  @Nullable
  public static ByteBuffer mapFileToBuffer(File file) {
    try (FileInputStream fis = new FileInputStream(file)) {
      FileChannel channel = fis.getChannel();
      final long size = channel.size();
      return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
    } catch (IOException e) {
      return null;
    }
  }

  @RequiresApi(19)
  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public static Map<Uri, ByteBuffer> mapFontUrisToBuffers(
      @NonNull Context context, @NonNull FontsContractCompat.FontInfo[] fonts,
      @Nullable CancellationSignal cancellationSignal) {
    Map<Uri, ByteBuffer> result = new HashMap<>();
    for (FontsContractCompat.FontInfo font : fonts) {
      // Entries whose result code is nonzero are skipped and get no map entry.
      if (font.getResultCode() != 0) {
        continue;
      }
      final Uri uri = font.getUri();
      // Duplicate URIs are mapped once; a failed map stores null, which containsKey still finds,
      // so it is not retried.
      if (!result.containsKey(uri)) {
        ByteBuffer buffer = mapUriToBuffer(context, cancellationSignal, uri);
        result.put(uri, buffer);
      }
    }
    // The returned map cannot be modified by callers and may hold null values.
    return Collections.unmodifiableMap(result);
  }

  @RequiresApi(19)
  public static class ContentResolverApi19 {

    @DoNotInline
    public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, Uri uri,
        String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
      return resolver.openFileDescriptor(uri, mode, cancellationSignal);
    }
  }

}
