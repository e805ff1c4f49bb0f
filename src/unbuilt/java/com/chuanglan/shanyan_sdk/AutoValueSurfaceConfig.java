/*
 * Pairs a surface config type with a size, and bases equality, hashing and text form on both
 * fields.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

/**
 * Immutable implementation of {@link SurfaceConfigBase} holding a config type and a config size.
 */
public final class AutoValueSurfaceConfig extends SurfaceConfigBase {
    public final SurfaceConfigBase.ConfigType configType;
    public final SurfaceConfigBase.ConfigSize configSize;

    public AutoValueSurfaceConfig(SurfaceConfigBase.ConfigType configType, SurfaceConfigBase.ConfigSize configSize) {
        // configType is checked first, so passing two nulls reports "Null configType".
        if (configType == null) {
            throw new NullPointerException("Null configType");
        }
        this.configType = configType;
        if (configSize == null) {
            throw new NullPointerException("Null configSize");
        }
        this.configSize = configSize;
    }

    @Override
    @NonNull
    public SurfaceConfigBase.ConfigSize getConfigSize() {
        return configSize;
    }

    @Override
    @NonNull
    public SurfaceConfigBase.ConfigType getConfigType() {
        return configType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SurfaceConfigBase with an equal type and size compares equal, because the other side
        // is read through its getters.
        if (o instanceof SurfaceConfigBase) {
            SurfaceConfigBase that = (SurfaceConfigBase) o;
            return configType.equals(that.getConfigType()) && configSize.equals(that.getConfigSize());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((typeHash ^ 0xf4243) * 1000003) ^
        // sizeHash, and any int overflow wraps.
        return (configType.hashCode() ^ 0xf4243) * 1000003 ^ configSize.hashCode();
    }

    @Override
    public String toString() {
        return "SurfaceConfig{configType=" + configType + ", configSize=" + configSize + "}";
    }
}
