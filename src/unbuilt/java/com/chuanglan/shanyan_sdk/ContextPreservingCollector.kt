/*
 * Wraps a flow collector so that each emitted value reaches the downstream collector through
 * runInContext with emitContext.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Forwards each value to the downstream collector while running in emitContext.
 */
class ContextPreservingCollector<T>(
    downstream: FlowCollector<T>,
    @JvmField val emitContext: CoroutineContext
) : FlowCollector<T> {

    /**
     * Computed once from emitContext when the wrapper is built, and reused for every emit.
     */
    @JvmField
    val threadContextState: Any = threadContextCount(emitContext)

    @JvmField
    val collectorBlock: suspend (value: T) -> Unit = {
        downstream.emit(it)
    }

    override suspend fun emit(value: T) {
        runInContext(emitContext, value, threadContextState, collectorBlock)
    }
}
