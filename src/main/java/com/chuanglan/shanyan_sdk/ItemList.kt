/*
 * Iterable indexed list contract; get may yield null, and set accepts T despite out-variance.
 */
package com.chuanglan.shanyan_sdk

abstract class ItemList<out T : Any> : Iterable<T> {

    abstract operator fun get(index: Int): T?

    abstract fun size(): Int
    abstract override fun iterator(): Iterator<T>
    abstract operator fun set(index: Int, value:  @UnsafeVariance T)
}
