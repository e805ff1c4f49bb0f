/*
 * Holds one shared, empty array of unit continuations for reuse.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField

object Continuations {
    @JvmField
    val EMPTY_CONTINUATIONS = emptyArray<Continuation<Unit>>()
}
