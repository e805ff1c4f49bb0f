/*
 * Gives each class an integer id keyed by its qualified name; subclasses decide in resolveId how a
 * missing key gets created.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.reflect.KClass

abstract class IdRegistry<K, V> {
    private val idPerType = ConcurrentHashMap<String, Int>()
    private val nextId = AtomicInteger(0)

    abstract fun resolveId(
        map: ConcurrentHashMap<String, Int>,
        key: String,
        create: (String) -> Int
    ): Int

    fun <T : V, KK : K> register(kClass: KClass<KK>): TypedKey<K, V, T> = TypedKey(kClass, idOf(kClass))

    /**
     * Local and anonymous classes have no qualified name and throw here; new names draw counter
     * values from 0 upward.
     */
    fun <T : K> idOf(kClass: KClass<T>): Int = resolveId(idPerType, kClass.qualifiedName!!) {
        nextId.getAndIncrement()
    }

    fun ids(): Collection<Int> {
        return idPerType.values
    }
}
