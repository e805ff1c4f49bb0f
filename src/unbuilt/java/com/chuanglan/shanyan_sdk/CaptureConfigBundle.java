/*
 * Holds a set of CaptureConfigProvider objects and turns it into fixed snapshots that gather their
 * capture configs. Providers are added through ItemSet's addItems. createSnapshot copies the
 * current items into a ConfigCollector, which can update each provider and collect its session,
 * repeating, error and surface configs.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CaptureConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(21)
public final class CaptureConfigBundle extends ItemSet<CaptureConfigProvider> {

    /**
     * With no arguments the varargs array is empty, which is how createEmpty builds a bundle with
     * no providers.
     */
    public CaptureConfigBundle(@NonNull CaptureConfigProvider... captureConfigProviders) {
        addItems(Arrays.asList(captureConfigProviders));
    }

    @NonNull
    public static CaptureConfigBundle createEmpty() {
        return new CaptureConfigBundle();
    }

    @NonNull
    @Override
    public ItemSet<CaptureConfigProvider> clone() {
        // The copy is a new CaptureConfigBundle filled with this bundle's current items.
        CaptureConfigBundle captureConfigBundle = createEmpty();
        captureConfigBundle.addItems(getItems());
        return captureConfigBundle;
    }

    @NonNull
    public ConfigCollector createSnapshot() {
        return new ConfigCollector(getItems());
    }

    public static final class ConfigCollector {
        public final List<CaptureConfigProvider> providers = new ArrayList<>();

        /**
         * Each provider is added to a list of its own, so later changes to the list passed in do
         * not alter the snapshot; order is kept.
         */
        public ConfigCollector(List<CaptureConfigProvider> providers) {
            for (CaptureConfigProvider provider : providers) {
                this.providers.add(provider);
            }
        }

        /**
         * update runs on each provider in list order; the getters below do not call it.
         */
        public void updateAll() {
            for (CaptureConfigProvider provider : providers) {
                provider.update();
            }
        }

        @NonNull
        public List<CaptureConfig> getSessionConfigs() {
            // Configs are gathered in provider order and null results are skipped. The list may
            // therefore be shorter than the provider list, and is empty when there are no
            // providers or all return null. The other three getters follow the same pattern.
            List<CaptureConfig> configs = new ArrayList<>();
            for (CaptureConfigProvider provider : providers) {
                CaptureConfig captureConfig = provider.getSessionConfig();
                if (captureConfig != null) {
                    configs.add(captureConfig);
                }
            }
            return configs;
        }

        @NonNull
        public List<CaptureConfig> getRepeatingConfigs() {
            List<CaptureConfig> configs = new ArrayList<>();
            for (CaptureConfigProvider provider : providers) {
                CaptureConfig captureConfig = provider.getRepeatingConfig();
                if (captureConfig != null) {
                    configs.add(captureConfig);
                }
            }
            return configs;
        }

        @NonNull
        public List<CaptureConfig> getErrorConfigs() {
            List<CaptureConfig> configs = new ArrayList<>();
            for (CaptureConfigProvider provider : providers) {
                CaptureConfig captureConfig = provider.getErrorConfig();
                if (captureConfig != null) {
                    configs.add(captureConfig);
                }
            }
            return configs;
        }

        @NonNull
        public List<CaptureConfig> getSurfaceConfigs() {
            List<CaptureConfig> configs = new ArrayList<>();
            for (CaptureConfigProvider provider : providers) {
                CaptureConfig captureConfig = provider.getSurfaceConfig();
                if (captureConfig != null) {
                    configs.add(captureConfig);
                }
            }
            return configs;
        }
    }
}
