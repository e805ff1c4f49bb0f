/*
 * Holds an Int as a StateFlow seeded with initialValue; value reads and tryIncrement share one
 * lock, so each read-add-emit is atomic against them.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.flow.StateFlow

class IntStateFlow(initialValue: Int) : SharedFlowBase<Int>(1, Int.MAX_VALUE, oi0.DROP_OLDEST), StateFlow<Int> {

    override val value: Int get() = synchronized(this) { currentValue as Int }

    init {
        tryEmit(initialValue)
    }

    fun tryIncrement(delta: Int): Boolean = synchronized(this) {
        tryEmit((currentValue as Int) + delta)
    }
}
