package com.chuanglan.shanyan_sdk

internal class ClassValueCache<V : Any>(compute: (Class<*>) -> V) : ClassKeyedCache<V>() {
    @Volatile
    private var cache = SoftClassCache(compute)

    override fun getValue(key: Class<*>): V {
        // A cleared entry is dropped and looked up once more before computing directly.
        val snapshot = when (val it = cache[key].get()) {
            null -> {
                cache.remove(key)
                cache[key].get()
            }
            else -> it
        }

        // If the retry is also cleared, the value comes straight from compute for this call.
        return snapshot ?: cache.compute(key)
    }
}
