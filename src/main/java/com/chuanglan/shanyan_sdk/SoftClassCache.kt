/*
 * Caches one computed value per class, wrapped softly so memory pressure may clear it.
 */
package com.chuanglan.shanyan_sdk

import java.lang.ref.SoftReference
import kotlin.jvm.JvmField

class SoftClassCache<V>(@JvmField val compute: (Class<*>) -> V) : ClassValue<SoftReference<V>>() {
    override fun computeValue(type: Class<*>): SoftReference<V> {
        return SoftReference(compute(type))
    }
}
