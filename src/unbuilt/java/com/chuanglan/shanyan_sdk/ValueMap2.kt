/*
 * An abstract collection backed by values, which it iterates and checks for emptiness.
 * ValueDelegate reads the item at a fixed index, cast unchecked to T, and carries a key class.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.KClass

abstract class ValueMap2<K, V: Any> : Iterable<V> {
    abstract class ValueDelegate<K, V: Any, T:V>(val key: KClass<out K>, val index: Int) {
        fun getValue(thisRef: ValueMap2<K, V>): T? {
            @Suppress("UNCHECKED_CAST")
            return (thisRef.values[index]) as T?
        }
    }

    abstract val map: IdRegistry<K, V>
    abstract val values: ItemList<V>

    fun isEmpty(): Boolean = values.size == 0

    final override fun iterator(): Iterator<V> = values.iterator()
}
