/*
 * Wraps a sequence so that iteration yields at most count of its elements. drop and take return
 * narrowed sequences instead of stacking wrappers.
 */
package com.chuanglan.shanyan_sdk

import java.util.NoSuchElementException
import kotlin.sequences.DropTakeSequence
import kotlin.sequences.Sequence

public class LimitedSequence<T> constructor(
    sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {
    private val sequence: Sequence<T>

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
        this.sequence = sequence
    }

    override fun drop(n: Int): Sequence<T> {
        return if (n >= count) emptySequence() else r47(sequence, n, count)
    }

    /**
     * Each iterator keeps its own budget. next throws once count elements have been taken, and
     * hasNext also stops when the source runs out.
     */
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            private var left = count
            private val iterator = sequence.iterator()
            override fun next(): T {
                if (left == 0) {
                    throw NoSuchElementException()
                }
                --left
                return iterator.next()
            }

            override fun hasNext(): Boolean {
                return left > 0 && iterator.hasNext()
            }
        }
    }

    /**
     * A limit at or above count changes nothing, so the same instance is returned.
     */
    override fun take(n: Int): Sequence<T> {
        return if (n >= count) this else LimitedSequence(sequence, n)
    }
}
