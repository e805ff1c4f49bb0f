/*
 * Self-typed base for values that intersect or merge with others of their type.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.KClass

abstract class MergeableType<T : MergeableType<T>> {
    abstract val typeClass: KClass<out T>

    abstract fun intersect(other: T?): T?

    abstract fun merge(other: T?): T
}
