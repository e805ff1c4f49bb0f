package com.chuanglan.shanyan_sdk

import kotlin.sequences.Sequence

/**
 * A sequence that returns the values from the underlying [sequence] that are results of applying the [transformer] function to each value.
 */
class TransformSequence<T, R>(
        private val sequence: Sequence<T>,
        private val transformer: (T) -> R
) : Sequence<R> {

    /**
     * Each call builds a fresh iterator over the underlying sequence, so values are transformed
     * lazily, one at a time, on every pass.
     */
    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            val iterator = sequence.iterator()
            override fun next(): R {
                return transformer(iterator.next())
            }

            /**
             * Delegates only, so checking for more values never invokes the transformer.
             */
            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }
        }
    }

    /**
     * Flattens the transformed values into a single sequence using the given [iterator] function.
     */
    fun <E> flatten(iterator: (R) -> Iterator<E>): Sequence<E> {
        return FlattenSequence<T, R, E>(sequence, transformer, iterator)
    }

}
