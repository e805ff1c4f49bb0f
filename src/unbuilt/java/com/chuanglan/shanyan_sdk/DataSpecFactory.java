/*
 * Builds a media3 DataSpec for a ranged URI. It gives a DataSpec.b builder the result of
 * rangedUri.b(baseUrl), the ranged URI's a and b fields, a cache key and the caller's flags, and
 * the key comes from resolveCacheKey.
 */
package com.chuanglan.shanyan_sdk;

import android.net.Uri;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;

@UnstableApi
public final class DataSpecFactory {

    public static DataSpec buildDataSpec(Representation item, String baseUrl, RangedUri rangedUri, int flags) {
        final Uri resolvedUri = rangedUri.b(baseUrl);
        final String cacheKey = resolveCacheKey(item, rangedUri);

        DataSpec.b builder = new DataSpec.b();

        builder.i(resolvedUri)
                .h(rangedUri.a)
                .g(rangedUri.b)
                .f(cacheKey)
                .b(flags);

        return builder.a();
    }

    public static String resolveCacheKey(Representation item, RangedUri rangedUri) {
        final String customCacheKey = item.a();
        // A non-null item.a() is used as the key. Otherwise the code reads the first element of
        // item.c, so that list must not be empty.
        if (customCacheKey != null) {
            return customCacheKey;
        }

        // Fall back to the first base URL resolved against the ranged URI.
        return rangedUri.b(item.c.get(0).a).toString();
    }
}
