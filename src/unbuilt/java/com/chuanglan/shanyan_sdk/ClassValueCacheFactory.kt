package com.chuanglan.shanyan_sdk

object ClassValueCacheFactory {
    /**
     * Fixed at false, so createCache always returns a FallbackClassCache.
     */
    val useClassValue = false

    init {
        // Probes for java.lang.ClassValue; the result is not used.
        runCatching { Class.forName("java.lang.ClassValue") }.map { true }.getOrDefault(false)
    }

    fun <V: Any> createCache(compute: (Class<*>) -> V): ClassValCache<V> =
        if (useClassValue) ClassValueCache(compute) else FallbackClassCache(compute)
}
