package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

/** Helper for creating {@link DataSource} instances. */
public final class DataSourceFactories {

  /**
   * Creates a {@link DataSource} from the given HTTP data source factory.
   *
   * @param dataSourceFactory The factory for {@link HttpDataSource HttpDataSources}.
   * @return The created {@link DataSource}.
   */
  @UnstableApi
  public static DataSource createDefaultDataSource(HttpDataSource.Factory dataSourceFactory) {
    // This hands off directly to the factory. This class adds no configuration of its own and
    // caches nothing.
    return dataSourceFactory.createDataSource();
  }
}
