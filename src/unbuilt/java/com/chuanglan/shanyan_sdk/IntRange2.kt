/*
 * An inclusive Int range with step 1 that also exposes an exclusive end; its start and end come
 * from the progression's first and last.
 */
package com.chuanglan.shanyan_sdk

import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

class IntRange2 (start: Int, endInclusive: Int) : IntProgression2(start, endInclusive, 1), ClosedRange<Int>, OpenEndRange<Int> {
    override val start: Int get() = first

    override val endInclusive: Int get() = last

    /**
     * Returns endInclusive plus one, so 1..5 gives 6; it throws at Int.MAX_VALUE because the sum
     * would overflow.
     */
    override val endExclusive: Int get() {
        if (endInclusive == Int.MAX_VALUE) throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
        return endInclusive + 1
    }

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = start > endInclusive

    /**
     * All empty ranges are equal whatever their bounds, so 1..0 equals 5..2; otherwise both ends
     * must match.
     */
    override fun equals(other: Any?): Boolean {
        return other is IntRange2 && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1 to agree with equals; for example, 2..3 hashes to 2*31+3
        // = 65.
        return if (isEmpty()) -1 else (first * 31 + last)
    }

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /**
         * An empty range of values of type Int.
         */
        val EMPTY: IntRange2 = IntRange2(1, 0)
    }
}
