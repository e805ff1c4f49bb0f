/*
 * Wraps an Int as an unsigned 32-bit value without boxing. Flipping the sign bit makes signed
 * comparison match unsigned order, so -1 (0xFFFFFFFF) sorts above 1.
 */
package com.chuanglan.shanyan_sdk

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.internal.IntrinsicConstEvaluation
import kotlin.jvm.JvmInline

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@JvmInline public value class UnsignedInt @PublishedApi @IntrinsicConstEvaluation internal constructor(public val data: Int) : Comparable<UnsignedInt> {

    // Compares the two values as unsigned numbers
    override fun compareTo(other: UnsignedInt): Int =
        (data xor Int.MIN_VALUE).compareTo(other.data xor Int.MIN_VALUE)

    /**
     * Masking the widened Long removes sign extension, so data -1 prints as 4294967295.
     */
    override fun toString(): String = (data.toLong() and 0xFFFFFFFFL).toString()

    companion object
}
