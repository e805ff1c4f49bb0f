package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;

import java.io.IOException;

/**
 * Utility functions for {@link DataSource}s.
 */
@UnstableApi
public final class DataSourceUtils {

  /** Closes a {@link DataSource}, suppressing any {@link IOException} that occurs. */
  public static void closeQuietly(@Nullable DataSource dataSource) {
    // A null source does nothing. Only IOException is swallowed, and any other exception from
    // close still propagates.
    try {
      if (dataSource != null) {
        dataSource.close();
      }
    } catch (IOException e) {
      // Ignore.
    }
  }
}
