/*
 * Cache key for Glide that pairs another key with the night-mode bits of a Context configuration.
 * Equal wrapped keys under different night modes therefore stay distinct.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.util.Util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class GlideCacheKey implements Key {
    public final int uiMode;
    public final Key key;

    public GlideCacheKey(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @NonNull
    public static Key fromContext(@NonNull Context context) {
        Key key = Util.obtainKey(context);
        // The mask keeps only the night bits, so other uiMode changes leave the key unchanged.
        int uiMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return new GlideCacheKey(uiMode, key);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideCacheKey) {
            GlideCacheKey wrapper = (GlideCacheKey) o;
            return uiMode == wrapper.uiMode && key.equals(wrapper.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.combineHash(key, uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // uiMode is written as four big-endian bytes after the wrapped key's bytes. equals and
        // hashCode also use both parts.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }
}
