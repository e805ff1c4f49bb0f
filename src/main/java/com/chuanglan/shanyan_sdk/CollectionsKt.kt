/*
 * Helpers that read an Iterable's size when it is a Collection, with a fallback otherwise, and
 * flatten nested iterables into one list in order.
 */
package com.chuanglan.shanyan_sdk

import java.util.ArrayList

@PublishedApi
internal fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) this.size else default

@PublishedApi
internal fun <T> Iterable<T>.collectionSizeOrNull(): Int? = if (this is Collection<*>) this.size else null

public fun <T> Iterable<Iterable<T>>.flatten(): List<T> {
    val result = ArrayList<T>()
    for (element in this) {
        result.addAll(element)
    }
    return result
}
