/*
 * Enumerates five metric kinds, each carrying a fixed long code equal to its declaration position,
 * 0 through 4.
 */
package com.chuanglan.shanyan_sdk;

public enum DexMetricType {
    DEX_FILES(0L),
    EXTRA_DESCRIPTORS(1L),
    CLASSES(2L),
    METHODS(3L),
    AGGREGATION_COUNT(4L);

    public final long value;

    DexMetricType(final long value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static DexMetricType[] getAllTypes() {
        return new DexMetricType[]{
                DexMetricType.DEX_FILES,
                DexMetricType.EXTRA_DESCRIPTORS,
                DexMetricType.CLASSES,
                DexMetricType.METHODS,
                DexMetricType.AGGREGATION_COUNT
        };
    }

    public long getValue() {
        return value;
    }
}
