package com.chuanglan.shanyan_sdk

/**
 * A collection of `Map.Entry` objects whose contains and remove checks are handed to
 * [containsMapEntry] and [removeMapEntry]; anything that is not a `Map.Entry` is neither
 * contained nor removed.
 */
internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractCollection2<E>() {
    /**
     * Removes an entry.
     *
     * @param element the element to remove
     */
    abstract fun removeMapEntry(element: Map.Entry<*, *>): Boolean

    /**
     * Checks whether an entry is contained.
     *
     * @param element the element to check
     */
    abstract fun containsMapEntry(element: Map.Entry<K, V>): Boolean

    /**
     * This is final, so subclasses decide membership only through containsMapEntry.
     */
    final override operator fun contains(element: E): Boolean = containsMapEntry(element)

    /**
     * This is final, so removal always goes through removeMapEntry, which accepts any Map.Entry.
     */
    final override fun remove(element: E): Boolean {
        return removeMapEntry(element)
    }
}
