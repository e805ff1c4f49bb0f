/*
 * Defines a launch builder and a context-switching suspend function on top of the helpers in
 * CoroutineContextUtilsKt. launch combines the scope's context with the given one through
 * scopeContextWith, creates a lazily or immediately active coroutine depending on the start mode,
 * starts it and returns it as the Job. withCoroutineContext merges the caller's context with the
 * given one through plusCopyable and picks one of three ways to run the block, depending on
 * whether the context or only the dispatcher stays the same.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

fun CoroutineScope.launch(
        context: CoroutineContext = EmptyContext,
        start: CoroutineStartMode = CoroutineStartMode.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = scopeContextWith(context)
    val coroutine = when {
        // A lazy mode gets a coroutine that is not yet active; every other mode gets one created
        // active.
        start.isLazy -> LazyStartCoroutine(newContext, block)
        else -> StandardCoroutine(newContext, active = true)
    }
    // The coroutine is passed both as receiver and as completion of the block.
    coroutine.start(start, coroutine, block)
    return coroutine
}

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> withCoroutineContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        // compute resulting context
        val oldContext = uCont.context
        // plusCopyable merges with forChild false, so copyable elements already in the caller's
        // context are merged rather than copied.
        val mergedContext = oldContext.plusCopyable(context)
        mergedContext.ensureContextActive()
        // fast path #1 -- same context
        if (mergedContext === oldContext) {
            val coroutine = ResumableCoroutine<T>(mergedContext, uCont)
            return@sc coroutine.startUndispatched(coroutine, block)
        }
        // fast path #2 -- same dispatcher, thread context is switched around the block
        if (mergedContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = ThreadLocalCoroutine<T>(mergedContext, uCont)
            val oldValue = saveThreadContext(mergedContext, null)
            try {
                return@sc coroutine.startUndispatched(coroutine, block)
            } finally {
                // The finally block restores the saved thread context whether the block returns or
                // throws.
                restoreThreadContext(mergedContext, oldValue)
            }
        }
        // slow path -- different dispatcher
        val coroutine = ContextScopeCoroutine<T>(mergedContext, uCont)
        block.startCancellable(coroutine, coroutine)
        // The lambda's value is either the block's result or the suspension marker of
        // suspendCoroutineUninterceptedOrReturn, in which case uCont is resumed later.
        coroutine.getResult()
    }
