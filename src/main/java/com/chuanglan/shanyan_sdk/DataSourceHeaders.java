package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

public final class DataSourceHeaders {
    /** Returns the response headers of a data source that reports none. */
    @UnstableApi
    public static Map getHeaders(DataSource source) {
        // Always an empty map, whatever the source, so callers never see real headers.
        return Collections.emptyMap();
    }
}
