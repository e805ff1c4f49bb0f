/*
 * Infix helper building a Pair2 from receiver and argument, as in a pairWith b.
 */
package com.chuanglan.shanyan_sdk

infix fun <A, B> A.pairWith(that: B): Pair2<A, B> = Pair2(this, that)
