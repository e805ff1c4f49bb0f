/*
 * Copies a collection's elements into an array without trusting the reported size: size only sets
 * the first array's length, and the loop grows or trims the array to match what the iterator
 * actually yields. The two-argument form writes into the caller's array when it is large enough,
 * otherwise into a new array of the same component type.
 */
package com.chuanglan.shanyan_sdk

import java.util.Arrays

/**
 * Shared zero-length result, so every empty answer from the one-argument form is this same
 * instance.
 */
internal val EMPTY_ARRAY = arrayOfNulls<Any>(0)

@JvmName("toArray")
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = collection.iterator()
    // Check for co-modification.
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var len = size
    var idx = 0
    var r = arrayOfNulls<Any?>(len)
    while (true) {
        r[idx++] = iterator.next()
        if (idx >= len) {
            if (!iterator.hasNext()) {
                return r
            }
            // Grows by about half. For example, len 10 gives (31 ushr 1) = 15.
            var cap = (len * 3 + 1) ushr 1
            // If overflow leaves cap no larger than len, it is clamped to Int.MAX_VALUE - 2, and
            // it throws once len has already reached that limit.
            if (cap <= len) {
                cap = Int.MAX_VALUE - 2
                if (len >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
            }
            r = Arrays.copyOf(r, cap)
            len = cap
        } else if (!iterator.hasNext()) {
            // The iterator ended before the array filled, so only the idx elements written are
            // kept.
            return Arrays.copyOf(r, idx)
        }
    }
}

@JvmName("toArray")
fun toArray(collection: Collection<*>, a: Array<Any?>?): Array<Any?> {
    if (a == null) throw NullPointerException()
    var r: Array<Any?> = a
    val size = collection.size
    if (size == 0) {
        // An empty result is signalled by a null in slot 0 of the caller's array.
        if (r.isNotEmpty()) r[0] = null
        return r
    }

    val iterator = collection.iterator()
    // Check for co-modification.
    if (!iterator.hasNext()) {
        if (r.isNotEmpty()) r[0] = null
        return r
    }
    var idx = 0
    if (size <= r.size)
        r = a
    else {
        // 创建与 a 运行时类型相同的新数组
        @Suppress("UNCHECKED_CAST")
        r = java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<Any?>
    }
    var len = r.size

    while (true) {
        r[idx++] = iterator.next()
        if (idx >= len) {
            if (!iterator.hasNext()) {
                return r
            }
            var cap = (len * 3 + 1) ushr 1
            if (cap <= len) {
                cap = Int.MAX_VALUE - 2
                if (len >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
            }
            r = Arrays.copyOf(r, cap)
            len = cap
        } else if (!iterator.hasNext()) {
            // The caller's array has room to spare, so the slot after the last element is set to
            // null to mark the end; any later slots are left as they were.
            if (r === a) {
                a[idx] = null // null-terminate
                return a
            }
            return Arrays.copyOf(r, idx)
        }
    }
}
