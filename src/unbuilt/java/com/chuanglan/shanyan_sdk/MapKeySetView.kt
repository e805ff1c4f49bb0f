/*
 * A set view over a BackingMap's keys, with most operations delegating straight to the map. add
 * and remove count a non-negative index from the map as success. build makes the map read-only and
 * returns this same object, after which the bulk mutators fail their mutability check.
 * Serialization works only after build, when writeReplace swaps in a SetSerialization proxy.
 */
package com.chuanglan.shanyan_sdk

import java.io.NotSerializableException
import java.io.Serializable

class MapKeySetView<E> : AbstractCollection2<E>, Serializable {

    private val backing: BackingMap<E, *>

    constructor() : this(BackingMap<E, Any>())

    constructor(initialCapacity: Int) : this(BackingMap<E, Any>(initialCapacity))

    constructor(backing: BackingMap<E, *>) {
        this.backing = backing
    }

    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        // A set still being built cannot be written, so callers must call build first.
        if (backing.isReadOnly) {
            return SetSerialization(this, 1)
        } else throw NotSerializableException("The set cannot be serialized while it is being built.")
    }

    override fun add(element: E): Boolean {
        return backing.addKey(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // Checking before super.addAll makes a read-only set fail even for an empty collection,
        // where no add call would happen.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override val size: Int
        get() = backing.size

    fun build(): Set<E> {
        backing.makeReadOnly()
        return this
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override operator fun iterator(): MutableIterator<E> {
        return backing.keysIterator()
    }

    override fun remove(element: E): Boolean {
        return backing.removeKey(element) >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
