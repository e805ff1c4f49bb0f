/*
 * Orders comparables in descending order by swapping the arguments; reversing it gives
 * NaturalOrderComparator.
 */
package com.chuanglan.shanyan_sdk

import java.util.Comparator

@PublishedApi
internal object ReverseComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
