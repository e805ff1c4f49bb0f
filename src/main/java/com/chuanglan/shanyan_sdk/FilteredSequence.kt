/*
 * Lazily yields items of the wrapped sequence while the predicate holds and ends at the first
 * rejected item, like takeWhile. hasNext and next share a three-state cache, so each source item
 * is read once however often hasNext is called.
 */
package com.chuanglan.shanyan_sdk

import java.util.NoSuchElementException

class FilteredSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()

        // -1 for unknown, 0 for done, 1 for continue
        var nextState: Int = -1
        var nextItem: T? = null

        // Stops at the first item that fails the predicate
        private fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            // Reached when the source is exhausted or an item fails the predicate; state 0 is
            // never reset, so iteration stays finished.
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T

            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
