package com.chuanglan.shanyan_sdk;

/**
 * A builder to create an {@link EntityConfig} with a builder-style interface.
 */
public class ConfigBuilder {
    public EntityConfig config;

    public ConfigBuilder() {
        config = new EntityConfig();
    }

    /**
     * Creates a builder using the supplied configuration as a starting point.
     */
    public ConfigBuilder(EntityConfig initial) {
        // Every entity registered on initial is registered again on the new config, so the copy
        // has at least those entities.
        config = new EntityConfig(initial);
        for (Class cls : initial.getRegisteredEntities()) {
            config.registerEntity(cls);
        }
    }

    /**
     * Returns the constructed configuration.
     *
     * @return the constructed configuration.
     */
    public EntityConfig getConfig() {
        return config;
    }

    /**
     * Sets the validating flag on the configuration.
     *
     * @return this builder.
     */
    public ConfigBuilder enableOption() {
        config.setValidating(true);
        // Returns this so that calls can be chained.
        return this;
    }
}
