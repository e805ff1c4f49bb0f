/*
 * Base for loader tasks that read one media range. It wraps the given DataSource in a
 * StatsDataSource and records the request, track format, selection details and media time bounds.
 * Subclasses supply Loader.Loadable's load and cancelLoad. The getters then report what the
 * wrapper observed.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.upstream.Loader;

import java.util.List;
import java.util.Map;

@UnstableApi
public abstract class DataSourceLoadable implements Loader.Loadable {


    public final StatsDataSource statsDataSource;
    public final DataSpec dataSpec;
    public final int chunkType;
    public final androidx.media3.common.Format trackFormat;
    public final int trackSelectionReason;
    @Nullable
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long creationTime;


    /**
     * Stores every argument as given except dataSpec, which must not be null and throws if it is.
     * creationTime is stamped from Clock.DEFAULT's elapsed realtime at construction.
     */
    public DataSourceLoadable(
            DataSource dataSource,
            DataSpec dataSpec,
            int type,
            androidx.media3.common.Format trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        this.statsDataSource = new StatsDataSource(dataSource);
        this.dataSpec = Assertions.checkNotNull(dataSpec);
        this.chunkType = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.creationTime = Clock.DEFAULT.elapsedRealtime();
    }


    /**
     * Bytes read, the last URI and the response headers all come from statsDataSource, so they
     * reflect only reads made through it.
     */
    public final long getBytesRead() {
        return statsDataSource.getBytesRead();
    }

    public final Uri getUri() {
        return statsDataSource.getLastOpenedUri();
    }


    public final Map<String, List<String>> getResponseHeaders() {
        return statsDataSource.getLastResponseHeaders();
    }
}
