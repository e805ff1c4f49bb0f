/*
 * Value key made of a URL, a token and a pixel width and height. Equality and hashing both cover
 * all four fields, so equal keys find each other in hash-based maps.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

import com.google.common.base.Objects;

@UnstableApi
public final class ThumbnailKey {
    public final String url;
    public final String token;
    public final int width;
    public final int height;
    public ThumbnailKey(String url, String token, int width, int height) {
        this.url = url;
        this.token = token;
        this.width = width;
        this.height = height;
    }

    /**
     * The ints are compared first, then url and token with the null-aware Guava Objects.equal, so
     * two keys whose tokens are both null can still be equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailKey)) {
            return false;
        }
        ThumbnailKey other = (ThumbnailKey) obj;
        return width == other.width
                && height == other.height
                && Objects.equal(url, other.url)
                && Objects.equal(token, other.token);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys always produce the same
        // hash.
        return Objects.hashCode(url, token, width, height);
    }
}
