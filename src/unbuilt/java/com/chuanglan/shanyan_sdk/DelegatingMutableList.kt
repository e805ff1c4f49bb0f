/*
 * Exposes a MutableList through AbstractMutableList. size and clear go straight to the delegate,
 * and every index is mapped through reverseElementIndex, except in add, which uses
 * reversePositionIndex because an insert index may equal size.
 */
package com.chuanglan.shanyan_sdk

class DelegatingMutableList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override val size: Int get() = delegate.size
    override fun add(index: Int, element: T) = delegate.add(reversePositionIndex(index), element)
    override fun removeAt(index: Int): T = delegate.removeAt(reverseElementIndex(index))
    override fun clear() = delegate.clear()
    override operator fun get(index: Int): T = delegate[reverseElementIndex(index)]
    override operator fun set(index: Int, element: T): T = delegate.set(reverseElementIndex(index), element)
}
