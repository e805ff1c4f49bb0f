/*
 * Static helpers that read CameraX configuration through a ReadableConfig. Each one calls
 * getConfig() on the given object, forwards its arguments unchanged to the Config method of
 * matching name, and returns that result. No state is kept, so the calls can come in any order. A
 * null readableConfig fails with a NullPointerException at getConfig().
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ReadableConfigOptions {

    public static boolean containsOption2(final ReadableConfig readableConfig,
            @NonNull final Config.Option<?> option) {
        return readableConfig.getConfig().containsOption(option);
    }

    @Nullable
    public static <ValueT> ValueT retrieveOption2(final ReadableConfig readableConfig,
            @NonNull final Config.Option<ValueT> option) {
        return readableConfig.getConfig().retrieveOption(option);
    }

    /**
     * Unlike retrieveOption2, yields valueIfMissing when the option is absent, and returns null if
     * that default is null.
     */
    @Nullable
    public static <ValueT> ValueT retrieveOptionOrDefault(final ReadableConfig readableConfig,
            @NonNull final Config.Option<ValueT> option,
            @Nullable final ValueT valueIfMissing) {
        return readableConfig.getConfig().retrieveOption(option, valueIfMissing);
    }

    /**
     * Reads the value stored at one priority, such as one listed by getPriorities2 for the same
     * option.
     */
    @Nullable
    public static <ValueT> ValueT retrieveOptionWithPriority2(final ReadableConfig readableConfig,
            @NonNull final Config.Option<ValueT> option, @NonNull final Config.OptionPriority priority) {
        return readableConfig.getConfig().retrieveOptionWithPriority(option, priority);
    }

    @NonNull
    public static Set<Config.Option<?>> listOptions2(final ReadableConfig readableConfig) {
        return readableConfig.getConfig().listOptions();
    }

    @NonNull
    public static Set<Config.OptionPriority> getPriorities2(final ReadableConfig readableConfig,
            @NonNull final Config.Option<?> option) {
        return readableConfig.getConfig().getPriorities(option);
    }

    /**
     * valueFormat and callback go to findOptions unchanged; Config invokes the matcher, not this
     * method.
     */
    public static void findOptions2(final ReadableConfig readableConfig,
            @NonNull final String valueFormat, @NonNull final Config.OptionMatcher callback) {
        readableConfig.getConfig().findOptions(valueFormat, callback);
    }

    @NonNull
    public static Config.OptionPriority getOptionPriority2(final ReadableConfig readableConfig,
            @NonNull final Config.Option<?> option) {
        return readableConfig.getConfig().getOptionPriority(option);
    }
}
