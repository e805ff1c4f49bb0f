package com.chuanglan.shanyan_sdk

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * Values are weak references, so cached module data can be collected and rebuilt on a later
 * lookup.
 */
private val cache: ConcurrentMap<WeakClassLoaderKey, WeakReference<RuntimeModuleData>> = ConcurrentHashMap()

internal fun Class<*>.forClass(): RuntimeModuleData {
    val loader = ClassIdResolver.classLoaderOf(this)

    val key = WeakClassLoaderKey(loader)
    val value: WeakReference<RuntimeModuleData>? = cache[key]
    if (value != null) {
        val cached = value.get()
        if (cached != null) {
            return cached
        }
        // The cached data has been collected; drop the stale entry.
        cache.remove(key, value)
    }

    val data = RuntimeModuleData.create(loader)
    try {
        // Lock-free insert: retry until our entry is stored or a live entry
        // put there by another thread is found and returned instead.
        while (true) {
            // A null result means our reference was stored, so the freshly created data is
            // returned.
            val prevValue = cache.putIfAbsent(key, WeakReference(data)) ?: return data
            val prevRuntimeData = prevValue.get()
            if (prevRuntimeData != null) {
                return prevRuntimeData
            }
            // The two-argument remove only drops this collected reference, so a live entry stored
            // meanwhile survives and the next pass returns it.
            cache.remove(key, prevValue)
        }
    } finally {
        // Clear the key's temporary reference once the lookup is done.
        key.setStrongRef(null)
    }
}
