/*
 * A binary min-heap kept in an array, where each node stores its own index and owning heap. A node
 * can therefore be removed in logarithmic time without searching. addLast appends a node and sifts
 * it up. removeAt moves the last node into the hole and sifts it up or down. Only peekSync, remove
 * and removeFirst lock on this object; addLast, removeAt and the sift helpers take no lock
 * themselves.
 */
package com.chuanglan.shanyan_sdk

import kotlin.PublishedApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ThreadSafeHeapNode

@InternalCoroutinesApi
open class ThreadSafeHeap<T> where T : ThreadSafeHeapNode, T : Comparable<T> {
    /**
     * Allocated lazily by ensureCapacity; slots at or beyond size are null.
     */
    private var a: Array<T?>? = null

    @Volatile
    private var _size = 0

    var size: Int
        get() = _size
        set(value) {
            _size = value
        }

    @PublishedApi
    internal val peek: T? get() = a?.get(0)

    @PublishedApi
    internal fun addLast(node: T) {
        // The heap back-reference lets remove tell whether a node is still inside; removeAt clears
        // it.
        node.heap = this
        val a = ensureCapacity()
        // The node takes the slot at the old size, and size grows by one before sifting.
        val i = size++
        a[i] = node
        node.index = i
        siftUp(i)
    }

    fun isEmpty(): Boolean = size == 0

    /**
     * Synchronized with this object.
     *
     * @see peek
     */
    fun peekSync(): T? = synchronized(this) { peek }

    /**
     * Allocates the backing array on first use and doubles it when full.
     */
    fun ensureCapacity(): Array<T?> {
        var a = a
        // The first allocation holds 4 slots; when size reaches the length, the array doubles, so
        // at size 4 it grows to 8.
        if (a == null) {
            @Suppress("UNCHECKED_CAST")
            a = arrayOfNulls<ThreadSafeHeapNode>(4) as Array<T?>
            this.a = a
        } else if (size >= a.size) {
            a = a.copyOf(size * 2)
            this.a = a
        }
        return a
    }

    /**
     * Synchronized with this object.
     */
    fun remove(node: T): Boolean = synchronized(this) {
        // A node whose heap is null has already left the heap, so remove returns false instead of
        // touching a stale index.
        if (node.heap == null) return false // already removed
        val index = node.index
        removeAt(index)
        true
    }

    /**
     * Synchronized with this object.
     *
     * @see removeAt
     */
    fun removeFirst(): T? = synchronized(this) {
        if (size > 0) removeAt(0) else null
    }

    @PublishedApi
    internal fun removeAt(index: Int): T {
        val a = a!!

        // After the decrement, size is the index of the last occupied slot, which is the node that
        // will be returned.
        --size
        // When the removed node was already last, no swap is needed and it is detached directly.
        if (index < size) {
            swap(index, size)
            // For example, removing index 3 from six nodes swaps slots 3 and 5 and compares the
            // moved node with its parent at 1. If the moved node is smaller, it sifts up;
            // otherwise it sifts down from 3.
            val j = (index - 1) / 2
            if (index > 0) {
                if (a[index]!! < a[j]!!) {
                    swap(index, j)
                    siftUp(j)
                    // The removed node now sits at slot size and is detached: its heap is cleared,
                    // its index becomes -1 and the slot is nulled.
                    return a[size]!!.apply { heap = null; this.index = -1; a[size] = null }
                }
            }
            siftDown(index)
        }
        return a[size]!!.apply { heap = null; this.index = -1; a[size] = null }
    }

    fun siftUp(k: Int) {
        var k = k
        val a = a!!
        while (k > 0) {
            val j = (k - 1) / 2
            // Stops once the parent is no larger, so equal keys do not swap.
            if (a[j]!! <= a[k]!!) break
            swap(k, j)
            k = j
        }
    }

    fun siftDown(k: Int) {
        var k = k
        val a = a!!
        val size = size
        while (true) {
            val left = 2 * k + 1
            if (left >= size) break
            // find smallest child and compare with child
            val right = left + 1
            var j = left
            // Picks the smaller child so the parent stays no larger than both children after a
            // swap.
            if (right < size && a[right]!! < a[left]!!) j = right
            if (a[k]!! <= a[j]!!) break
            swap(k, j)
            k = j
        }
    }

    fun swap(i: Int, j: Int) {
        val a = a!!
        val ni = a[j]!!
        val nj = a[i]!!
        a[i] = ni
        a[j] = nj
        // Both nodes' stored indexes are updated so removal by node keeps finding the right slot.
        ni.index = i
        nj.index = j
    }
}
