/*
 * Lists ways to start a coroutine. start runs the block with the given receiver and completion in
 * the way the mode selects.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

enum class CoroutineStartMode {
    DEFAULT,

    LAZY,

    @ExperimentalCoroutinesApi
    ATOMIC,

    UNDISPATCHED;

    val isLazy get() = this == LAZY

    @InternalCoroutinesApi
    fun <R, T> start(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Unit =
        when (this) {
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            // start does nothing for LAZY, so the block does not run from this call.
            LAZY -> Unit
        }
}
