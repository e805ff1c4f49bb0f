/*
 * Reads a local file, found from a Uri's path, through a RandomAccessFile. open seeks to
 * dataSpec.g and fixes how many bytes may be read, read hands out bytes until that count runs out,
 * and close releases the file. Calls go open, then reads, then close, and the uri, file,
 * bytesRemaining and opened fields carry state between them. I/O failures are rethrown as
 * FileDataSourceException carrying an integer reason.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import android.net.Uri;
import android.os.Build;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

@UnstableApi
public final class FileDataSource extends m80 {

  /**
   * Thrown when opening, reading or closing a file fails.
   */
  public static class FileDataSourceException extends qo1 {



    public FileDataSourceException(Throwable cause, int reason) {
      super(cause, reason);
    }

    public FileDataSourceException(@Nullable String message, @Nullable Throwable cause, int reason) {
      super(message, cause, reason);
    }
  }

  @Nullable public RandomAccessFile file;
  @Nullable public Uri uri;
  /**
   * Bytes still allowed; read returns -1 once it reaches 0.
   */
  public long bytesRemaining;
  /**
   * Set only after open succeeds, so close calls b() only when open completed.
   */
  public boolean opened;

  public FileDataSource() {
    super(false);
  }

  @Override
  public long open(DataSpec dataSpec) throws FileDataSourceException {
    Uri uri = dataSpec.a;
    this.uri = uri;

    c(dataSpec);
    RandomAccessFile file = openFile(uri);
    this.file = file;

    long bytesRemaining;
    try {
      file.seek(dataSpec.g);
      // When dataSpec.h is -1 the count runs to the end of the file. A 1000-byte file with g at
      // 200 gives 800, and a g past the end gives a negative count, which is rejected below.
      bytesRemaining =
          dataSpec.h == -1L ? file.length() - dataSpec.g : dataSpec.h;
      this.bytesRemaining = bytesRemaining;
    } catch (IOException e) {
      throw new FileDataSourceException(e, 2000);
    }

    if (bytesRemaining < 0) {
      throw new FileDataSourceException(
          null,
          null,
          2008);
    }

    opened = true;
    d(dataSpec);

    return this.bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {
    // A zero-length request returns 0 before the end check, so asking for nothing never yields -1.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead;
    try {
      RandomAccessFile file = Util.castNonNull(this.file);
      // The cast cannot overflow because the minimum is at most readLength, an int. With 10 bytes
      // left and 4096 asked, 10 are read.
      int bytesToRead = (int) Math.min(bytesRemaining, readLength);
      bytesRead = file.read(buffer, offset, bytesToRead);
    } catch (IOException e) {
      throw new FileDataSourceException(e, 2000);
    }

    // A -1 from the file at its end is passed through without changing bytesRemaining.
    if (bytesRead > 0) {
      bytesRemaining -= bytesRead;
      a(bytesRead);
    }

    return bytesRead;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws FileDataSourceException {
    uri = null;
    try {
      if (file != null) {
        file.close();
      }
    } catch (IOException e) {
      throw new FileDataSourceException(e, 2000);
    } finally {
      file = null;
      if (opened) {
        opened = false;
        b();
      }
    }
  }

  public static RandomAccessFile openFile(Uri uri) throws FileDataSourceException {
    try {
      return new RandomAccessFile(dz.e(uri.getPath()), "r");
    } catch (FileNotFoundException e) {
      // Only the path is used to open the file, so when the Uri also has a query or fragment the
      // failure gets reason 1004 and a message naming all three parts.
      if (!TextUtils.isEmpty(uri.getQuery()) || !TextUtils.isEmpty(uri.getFragment())) {
        throw new FileDataSourceException(
            String.format(
                "uri has query and/or fragment, which are not supported. Did you call Uri.parse()"
                    + " on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to"
                    + " avoid this. path=%s,query=%s,fragment=%s",
                uri.getPath(), uri.getQuery(), uri.getFragment()),
                e,
            1004);
      }
      // Gives 2006 when, on API 21 or later, the cause is an ErrnoException with EACCES, and 2005
      // otherwise. The SDK check means ErrnoApi is used only from API 21.
      throw new FileDataSourceException(
          e,
          Util.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !ErrnoApi.isAccessDenied(e.getCause()) ? 2005 : 2006);
    } catch (SecurityException e) {
      throw new FileDataSourceException(e, 2006);
    } catch (RuntimeException e) {
      throw new FileDataSourceException(e, 2000);
    }
  }

  @RequiresApi(21)
  public static final class ErrnoApi {

    public static boolean isAccessDenied(@Nullable Throwable cause) {
      return isEaccesError(cause);


    }

    @DoNotInline
    private static boolean isEaccesError(@Nullable Throwable cause) {
      return cause instanceof ErrnoException
          && ((ErrnoException) cause).errno == OsConstants.EACCES;
    }
  }

}
