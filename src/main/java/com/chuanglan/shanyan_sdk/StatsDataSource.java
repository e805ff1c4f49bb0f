package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A {@link DataSource} wrapper for collecting statistics about the data being loaded.
 */
@UnstableApi
public final class StatsDataSource implements DataSource {
    public final DataSource upstream;
    public long bytesRead;
    public Uri uri;
    public Map<String, List<String>> responseHeaders;

    /**
     * Wraps another {@link DataSource}, to collect statistics about the data being loaded through it.
     *
     * @param upstream the wrapped {@link DataSource}
     */
    public StatsDataSource(DataSource upstream) {
        
        // A null upstream fails here rather than on first use.
        this.upstream = Assertions.checkNotNull(upstream);
        // Before any open, the opened URI is Uri.EMPTY and the headers are an empty map, never
        // null.
        uri = Uri.EMPTY;
        responseHeaders = Collections.emptyMap();
    }

    /** Returns the number of bytes that have been read since the last time these stats were reset. */
    public long getBytesRead() {
        return bytesRead;
    }

    // DataSource implementation.

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Reset in case previous uri or responseHeaders were used.
        uri = dataSpec.uri;
        // If upstream.open throws, the opened URI stays the requested one and the headers stay
        // empty, not those of a previous open.
        responseHeaders = Collections.emptyMap();

        long result = upstream.open(dataSpec);
        // The upstream URI can differ from the requested one, for example after a redirect. A null
        // URI after a successful open fails the assertion.
        uri = Assertions.checkNotNull(getUri());
        responseHeaders = getResponseHeaders();
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead = upstream.read(buffer, offset, readLength);
        // End of input (C.RESULT_END_OF_INPUT) is not a byte count, so it is not added.
        if (bytesRead != C.RESULT_END_OF_INPUT) {
            this.bytesRead += bytesRead;
        }
        return bytesRead;
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }

    /**
     * Returns the {@link Uri} of the most recent call to {@link #open(DataSpec)}.
     */
    public Uri getOpenedUri() {
        return uri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    /** Returns the headers provided to the most recent successful call to {@link #open(DataSpec)}. */
    public Map<String, List<String>> getOpenedResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public void close() throws IOException {
        // Closing does not reset bytesRead, the opened URI or the headers.
        upstream.close();
    }

    /**
     * Resets the byte counts. Calls to this method do not reset the values returned by {@link
     * #getUri()}, {@link #getResponseHeaders()}, {@link #getOpenedUri()} or {@link
     * #getOpenedResponseHeaders()}.
     */
    public void resetBytesRead() {
        // Only the counter is reset; the URI and header fields keep their values.
        bytesRead = 0;
    }
}
