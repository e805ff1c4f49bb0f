/*
 * Presents the keys of a BackingMap as a set view. Size, lookup, iteration, clearing and removal
 * go straight to the map, while adding throws UnsupportedOperationException.
 */
package com.chuanglan.shanyan_sdk

internal class MapKeySet<E> (private val backing: BackingMap<E,*>) : AbstractCollection2<E>() {
    override val size: Int get() = backing.size
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun contains(element: E): Boolean = backing.containsKey(element)
    override fun iterator(): MutableIterator<E> = backing.keysIterator()
    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()
    override fun clear() = backing.clear()
    override fun remove(element: E): Boolean {
        // removeKey returns a negative index when the key is absent, which gives false.
        val removeIndex = backing.removeKey(element)
        return if (removeIndex >= 0) {
            true
        } else {
            false
        }
    }
    override fun removeAll(elements: Collection<E>): Boolean {
        // The map's mutability check runs before the base loop, even for an empty argument.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }
    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
