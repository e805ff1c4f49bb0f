/*
 * Saves and restores thread-local state for a coroutine context's thread context elements;
 * updateThreadContext2 picks a path from the element count, and its return value must be passed to
 * restoreThreadContext2.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Returned for zero elements, letting restore return at once.
 */
@JvmField
val NO_THREAD_ELEMENTS = SentinelSymbol("NO_THREAD_ELEMENTS")

val threadContextCounter: Function2<Any?, CoroutineContext.Element, Any?> = ThreadContextCounter

val threadElementFinder: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> = ThreadContextFinder

val threadElementUpdater: Function2<ThreadContextSaver, CoroutineContext.Element, ThreadContextSaver> = ThreadContextUpdater

public fun restoreThreadContext2(context: CoroutineContext, oldState: Any?) {
    // restore up-stack elements
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadContextSaver) {
        // slow-path -- need to restore some context elements
        oldState.restore(context)
        return
    }
    // fast-path -- single/zero thread context elements for the entire context
    val element = context.fold(null, threadElementFinder) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}

public fun threadContextElements(context: CoroutineContext): Any = context.fold(0, threadContextCounter)!!

public fun updateThreadContext2(context: CoroutineContext, countOrElement: Any?): Any? {
    // A null hint triggers a fresh count.
    val count = countOrElement ?: threadContextElements(context)
    return when {
        count == 0 -> NO_THREAD_ELEMENTS
        // Two or more elements: each saves its state into one saver, which restore later uses.
        count is Int -> context.fold(ThreadContextSaver(context, count), threadElementUpdater)
        else -> (count as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
