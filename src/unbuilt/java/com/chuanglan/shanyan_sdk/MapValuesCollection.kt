/*
 * A live view of a backing map's values. Size, lookup, iteration, clear and removal all go to the
 * map.
 */
package com.chuanglan.shanyan_sdk

class MapValuesCollection<V>(private val backing: BackingMap<*, V>) : BaseMutableCollection<V>() {
    override val size: Int
        get() = backing.size

    /**
     * A value cannot be added without a key, so adding is refused.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<V>) = throw UnsupportedOperationException()
    override fun clear() = backing.clear()
    override fun contains(element: V) = backing.containsValue(element)
    override fun isEmpty() = backing.isEmpty()
    override fun iterator() = backing.valuesIterator()
    override fun remove(element: V) = backing.removeValue(element)
    /**
     * Mutability is checked before the inherited bulk removal runs, so a read-only map is rejected
     * up front.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
