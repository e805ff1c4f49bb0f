package com.chuanglan.shanyan_sdk;

/**
 * Immutable after construction. provider is null when the one-argument constructor is used.
 */
public final class LoaderConfig {

    public final boolean enabled;

    public final ApiResult2 provider;

    /**
     * Constructor for {@link LoaderConfig} without a specific provider.
     */
    public LoaderConfig(boolean enabled) {
        this(null, enabled);
    }

    public LoaderConfig(ApiResult2 provider, boolean enabled) {
        this.enabled = enabled;
        this.provider = provider;
    }

    /**
     * Returns The provider that has been specified for this loader, or null if none was set.
     */
    public final ApiResult2 getProvider() {
        return provider;
    }

    /**
     * Returns Whether this loader should be enabled.
     */
    public final boolean isEnabled() {
        return enabled;
    }
}
