/*
 * Comparator that uses each value's own compareTo, and reversed returns the ReverseComparator
 * object.
 */
package com.chuanglan.shanyan_sdk

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseComparator
}
