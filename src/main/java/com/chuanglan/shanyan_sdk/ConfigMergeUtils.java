package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

/**
 * Collection of method used to merge configurations.
 */
public final class ConfigMergeUtils {

    /**
     * Returns whether both priorities are {@code ALWAYS_OVERRIDE} or both are {@code REQUIRED}.
     */
    public static boolean arePrioritiesEquivalent(@NonNull Config.OptionPriority priority1,
            @NonNull Config.OptionPriority priority2) {
        // Any other pair returns false, including two equal priorities of another kind.
        if (priority1 == Config.OptionPriority.ALWAYS_OVERRIDE && priority2 == Config.OptionPriority.ALWAYS_OVERRIDE) {
            return true;
        } else if (priority1 == Config.OptionPriority.REQUIRED && priority2 == Config.OptionPriority.REQUIRED) {
            return true;
        } else {
            return false;
        }
    }

    /** Merges two configs; options of {@code baseConfig} are inserted over a copy of {@code configToMerge}. */
    @NonNull
    public static Config mergeConfigs(@Nullable Config baseConfig, @Nullable Config configToMerge) {
        // Two null configs yield an empty bundle rather than null.
        if (baseConfig == null && configToMerge == null) {
            return OptionsBundle.emptyBundle();
        }

        MutableOptionsBundle configBuilder;
        if (configToMerge != null) {
            configBuilder = MutableOptionsBundle.from(configToMerge);
        } else {
            configBuilder = MutableOptionsBundle.create();
        }

        // The options of baseConfig are inserted last, each with its own priority, over the copy
        // of configToMerge.
        if (baseConfig != null) {
            for (Config.Option opt : baseConfig.listOptions()) {
                configBuilder.insertOption(opt, baseConfig.getOptionPriority(opt),
                        baseConfig.retrieveOption(opt));
            }
        }
        return OptionsBundle.from(configBuilder);
    }
}
