/*
 * Reads past the end return null, while setAt past the end swaps in a larger copy of the volatile
 * array.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Array of atomic references that grows on [setAt] operation.
 */
class GrowableAtomicArray<T>(length: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(length)

    fun size() = array.length()
    fun getAt(index: Int) = array.let { array ->
        if (index < array.length()) array.get(index) else null
    }

    fun setAt(index: Int, value: T?): Unit = array.let { array ->
        val len = array.length()
        if (index < len) {
            array.set(index, value)
        } else {
            // Grows to max(index + 1, 2 * len): from length 4, setAt(5) makes length 8 and
            // setAt(20) makes length 21.
            AtomicReferenceArray<T>((index + 1).coerceAtLeast(len * 2))
                .apply { for (i in 0 until len) set(i, array[i]) }
                .also { it[index] = value }
                .also { this.array = it }
        }
    }
}
