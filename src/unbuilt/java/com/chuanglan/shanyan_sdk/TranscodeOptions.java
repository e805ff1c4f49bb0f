/*
 * Glide Key that holds option values in an array map. get falls back to an option's default, put
 * and merge overwrite existing entries, and equality and hashing follow the map contents.
 * updateDiskCacheKey feeds each entry into the digest in the map's index order, through the
 * option's own update method.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

public final class TranscodeOptions implements Key {
    public final MapBackedArrayMap<Option<?>, Object> options = new ArrayMap2<>();

    @SuppressWarnings("unchecked")
    public static <T> void updateDigest(
            @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest md) {
        // The unchecked cast relies on put having stored a value of the option's own type.
        option.update((T) value, md);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is checked first, so a stored value is returned as it is and only absent
        // options fall back to the default.
        return options.containsKey(option) ? (T) options.get(option) : option.getDefaultValue();
    }

    public void merge(@NonNull TranscodeOptions other) {
        // Entries from other replace entries with equal keys here.
        options.putAll(other.options);
    }

    @NonNull
    public <T> TranscodeOptions put(@NonNull Option<T> option, @NonNull T value) {
        options.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TranscodeOptions) {
            TranscodeOptions other = (TranscodeOptions) o;
            return options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + options + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // Each stored option writes its own value into the digest, so two instances with equal
        // contents produce the same cache key input.
        for (int i = 0; i < options.size(); i++) {
            Option<?> key = options.keyAt(i);
            Object value = options.valueAt(i);

            updateDigest(key, value, md);
        }
    }
}
