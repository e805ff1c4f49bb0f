/*
 * Serializable two-value pair that prints as (first, second).
 */
package com.chuanglan.shanyan_sdk

import java.io.Serializable

data class Pair2<A, B>(
    val first: A,
    val second: B
) : Serializable {
    override fun toString(): String = "($first, $second)"
}
