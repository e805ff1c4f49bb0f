/*
 * Serves the bytes of an Android app asset as a media data source. open turns the DataSpec URI
 * into an asset path, opens the asset, skips to the requested position and records how many bytes
 * remain. read hands out bytes within that limit, and close releases the stream. open must run
 * before read, and a bytesRemaining of -1 means the length is unknown for both.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads data from a local asset.
 */
@UnstableApi
public final class AssetDataSource extends m80 {

  /** Thrown when reading a local asset fails. */
  public static final class AssetDataSourceException extends qo1 {

    public AssetDataSourceException(@Nullable Throwable cause, int reason) {
      super(cause, reason);
    }
  }

  public final AssetManager assets;

  @Nullable public Uri uri;
  @Nullable public InputStream inputStream;
  /**
   * Holds -1 for an unknown length; otherwise read counts it down to 0, which then makes read
   * report end of input.
   */
  public long bytesRemaining;
  /**
   * Set only after open finishes without throwing. close calls b() only while this is true, then
   * clears it.
   */
  public boolean opened;

  public AssetDataSource(Context context) {
    super(false);
    assets = context.getAssets();
  }

  @Override
  public long open(DataSpec dataSpec) throws AssetDataSourceException {
    try {
      uri = dataSpec.uri;
      String path = dz.e(uri.getPath());
      // "/android_asset/" is 15 characters, so "/android_asset/clips/a.mp4" becomes "clips/a.mp4",
      // and "/a.mp4" becomes "a.mp4" through the next branch.
      if (path.startsWith("/android_asset/")) {
        path = path.substring(/* beginIndex= */ 15);
      } else if (path.startsWith("/")) {
        path = path.substring(/* beginIndex= */ 1);
      }
      c(dataSpec);
      inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
      // InputStream.skip may skip fewer bytes than asked, which happens when the position is past
      // the asset's end.
      long skipped = inputStream.skip(dataSpec.position);
      if (skipped < dataSpec.position) {
        // The requested position lies beyond the end of the asset.
        throw new AssetDataSourceException(/* cause= */ null, 2008);
      }
      if (dataSpec.length != -1L) {
        bytesRemaining = dataSpec.length;
      } else {
        // For example, a 5000-byte asset opened at position 1000 normally reports 4000 here.
        bytesRemaining = inputStream.available();
        if (bytesRemaining == Integer.MAX_VALUE) {
          // Treat an available() of Integer.MAX_VALUE as an unknown length.
          bytesRemaining = -1L;
        }
      }
    } catch (AssetDataSourceException e) {
      // Rethrown unchanged so that the 2008 code set above is not rewrapped as 2000 by the next
      // catch.
      throw e;
    } catch (IOException e) {
      // FileNotFoundException maps to 2005 and any other IOException to 2000.
      throw new AssetDataSourceException(
          e,
          e instanceof FileNotFoundException
              ? 2005
              : 2000);
    }

    opened = true;
    d(dataSpec);
    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws AssetDataSourceException {
    // A zero-length request returns 0 even at the end of data. Only a nonzero request at
    // bytesRemaining 0 returns -1.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }
    int bytesRead;
    try {
      int bytesToRead =
          bytesRemaining == -1L ? readLength : (int) Math.min(bytesRemaining, readLength);
      bytesRead = dx7.j(inputStream).read(buffer, offset, bytesToRead);
    } catch (IOException e) {
      throw new AssetDataSourceException(e, 2000);
    }
    if (bytesRead == -1) {
      return -1;
    }
    if (bytesRemaining != -1L) {
      bytesRemaining -= bytesRead;
    }
    a(bytesRead);
    return bytesRead;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws AssetDataSourceException {
    uri = null;
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new AssetDataSourceException(e, 2000);
    } finally {
      // Runs even when closing throws, so the stream is always dropped and b() still runs once for
      // an open source.
      inputStream = null;
      if (opened) {
        opened = false;
        b();
      }
    }
  }
}
