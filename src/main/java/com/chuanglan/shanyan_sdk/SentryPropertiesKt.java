/*
 * Static helpers read one key from a PropertiesProvider and convert it, returning null for a
 * missing key except where a list or default value is returned instead.
 */
package com.chuanglan.shanyan_sdk;

import io.sentry.config.PropertiesProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed lookups on a Sentry {@link PropertiesProvider}.
 */
public final class SentryPropertiesKt {
    @Nullable
    public static Boolean getBoolean(PropertiesProvider provider, @NotNull String key) {
        String property = provider.getProperty(key);
        // Boolean.valueOf yields true only for "true" in any letter case; any other present value
        // gives false.
        return property != null ? Boolean.valueOf(property) : null;
    }

    @Nullable
    public static Double getDouble(PropertiesProvider provider, @NotNull String key) {
        String property = provider.getProperty(key);
        // Double.valueOf throws NumberFormatException when the value is not a number.
        return property != null ? Double.valueOf(property) : null;
    }

    // Comma-separated values, or an empty list when the key is missing.
    @NotNull
    public static List getList(PropertiesProvider provider, @NotNull String key) {
        String property = provider.getProperty(key);
        // split keeps spaces around items and drops trailing empty items, so "a, b," gives "a" and
        // " b".
        return property != null ? Arrays.asList(property.split(",")) : Collections.emptyList();
    }

    @NotNull
    public static String getString(PropertiesProvider provider, @NotNull String key, @NotNull String defaultValue) {
        String property = provider.getProperty(key);
        return property != null ? property : defaultValue;
    }
}
