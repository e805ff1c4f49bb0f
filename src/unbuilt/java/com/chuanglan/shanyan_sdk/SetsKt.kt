package com.chuanglan.shanyan_sdk

import java.util.LinkedHashSet

/**
 * Returns an empty read-only set.
 */
public fun <T> emptySet(): Set<T> = EmptySet

/**
 * Returns a new [LinkedHashSet] with the specified [elements].
 */
public fun <T> linkedSetOf(vararg elements: T): LinkedHashSet<T> = elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))

/**
 * Returns a new read-only set with the given elements.
 */
public fun <T> setOf(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet() else emptySet()

/**
 * Returns the empty set or a single-element set for sets of size 0 or 1, otherwise this set.
 */
public fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    // Sizes 0 and 1 become compact sets; larger sets are returned as-is, without a copy.
    0 -> emptySet()
    1 -> singletonSetOf(iterator().next())
    else -> this
}
