@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.chuanglan.shanyan_sdk

import kotlin.internal.LowPriorityInOverloadResolution

/**
 * Returns an empty sequence.
 */
public fun <T> emptySequence(): Sequence<T> = EmptySequence

/**
 * Returns a sequence of the given elements, or an empty sequence if there are none.
 */
public fun <T> sequenceOf(vararg elements: T): Sequence<T> =
    if (elements.isEmpty()) emptySequence() else elements.asSequence()

/**
 * Returns a sequence that invokes the function to calculate the next value on each iteration until the function returns `null`.
 *
 * The returned sequence is constrained to be iterated only once.
 *
 * @param nextFunction function that takes the previous value as parameter and returns the next value of the sequence
 * or null if the end of sequence is reached.
 */
public fun <T : Any> generateSequence(nextFunction: () -> T?): Sequence<T> {
    // Every value, the first included, comes from nextFunction. Because that function keeps its
    // own state, a second pass would not repeat the values, so iteration is limited to once.
    return GeneratorSequence(nextFunction, { nextFunction() }).constrainOnce()
}

/**
 * Returns a sequence which invokes the function to calculate the next value based on the previous one
 * on each iteration until the function returns `null`.
 * The sequence starts with the provided [seed] value if it is not null.
 *
 * @param nextFunction function that takes the previous value as parameter and returns the next value of the sequence
 * or `null` to signal the end of the sequence.
 */
@LowPriorityInOverloadResolution
public fun <T : Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> =
    if (seed == null)
        /**
         * A null seed gives an empty sequence and nextFunction is never called.
         */
        EmptySequence
    else
        GeneratorSequence({ seed }, nextFunction)

/**
 * Returns a sequence that returns all elements from this iterator.
 *
 * The sequence is constrained to be iterated only once.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> {
    // An iterator can be consumed only once, so the sequence is limited to a single iteration.
    return Sequence { this }.constrainOnce()
}

/**
 * Returns a wrapper sequence that can be iterated only once, unless this sequence already is one.
 */
public fun <T> Sequence<T>.constrainOnce(): Sequence<T> =
    if (this !is ConstrainedOnceSequence) ConstrainedOnceSequence(this) else this

/**
 * Returns a sequence of all elements from all sequences in this sequence.
 */
public fun <T> Sequence<Sequence<T>>.flatten(): Sequence<T> = flatten { it.iterator() }

/**
 * Returns a sequence of all elements of the iterators obtained from each element of this sequence.
 */
public fun <T, R> Sequence<T>.flatten(iterator: (T) -> Iterator<R>): Sequence<R> {
    // A TransformingSequence uses its own flatten overload instead of being wrapped in
    // FlatteningSequence.
    if (this is TransformingSequence<*, *>) {
        return (this as TransformingSequence<*, T>).flatten(iterator)
    }
    // The elements are passed through unchanged; only iterator turns each one into its items.
    return FlatteningSequence(this, { it }, iterator)
}
