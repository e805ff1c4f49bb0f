/*
 * Merges coroutine contexts while treating CopyableThreadContextElement entries specially, and
 * finds the thread-local coroutine frame above a continuation. mergeCopyableContexts is the core:
 * plusCopyable calls it for a context switch with forChild false, and scopeContextWith calls it
 * for a new child coroutine with forChild true, adding the default dispatcher when no interceptor
 * results. updateThreadContext walks the caller frames with findThreadLocalFrame and stores the
 * context and old value on the first ThreadLocalCoroutine it meets.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.internal.ThreadLocalKey

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Any single copyable element makes this true; an empty context gives false.
 */
internal fun CoroutineContext.hasCopyableElement(): Boolean =
    fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

fun CoroutineContext.mergeCopyableContexts(
    appendContext: CoroutineContext,
    forChild: Boolean
): CoroutineContext {
    val hasCopyable = hasCopyableElement()
    val appendHasCopyable = appendContext.hasCopyableElement()
    if (!hasCopyable && !appendHasCopyable) {
        // Fast path: no copyable elements anywhere.
        return this + appendContext
    }
    var append = appendContext
    // Example: receiver holds copyable A and name N, and the appended context holds A2 with A's
    // key and dispatcher D. The fold gives N plus A.mergeForChild(A2), and append shrinks to D.
    val result = fold<CoroutineContext>(EmptyContext) { folded, element ->
        if (element is CopyableThreadContextElement<*>) {
            val preserved = append[element.key]
            if (preserved === null) {
                // The element should be present in the resulting context
                // A new instance is required for a child coroutine
                if (forChild) folded + element.copyForChild() else folded + element
            } else {
                // Element is present in both contexts: take it out of the appended context
                // and merge its content into the result
                append = append.minusKey(element.key)
                folded + element.mergeForChild(preserved)
            }
        } else { // Non-copyable element
            folded + element
        }
    }
    // Whatever forChild is, copyable elements left in the appended context are copied with
    // copyForChild, while non-copyable ones are kept as they are.
    if (appendHasCopyable) {
        // Copy the remaining copyable elements of the appended context
        append = append.fold<CoroutineContext>(EmptyContext) { folded, element ->
            if (element is CopyableThreadContextElement<*>) folded + element.copyForChild() else folded + element
        }
    }
    // With plus, an appended element replaces a result element with the same key, so non-copyable
    // elements of the appended context win.
    return result + append
}

/**
 * Returns null for every context.
 */
public fun coroutineNameOf(context: CoroutineContext): String? = null

internal fun updateThreadContext(
    completion: Continuation<*>,
    context: CoroutineContext,
    oldValue: Any?
): ThreadLocalCoroutine<*>? {
    if (completion !is CoroutineStackFrame) return null // Fast path
    // The context must hold a ThreadLocalKey element before any frame is searched.
    if (context[ThreadLocalKey] == null) return null // Fast path #2
    val bq = completion.findThreadLocalFrame()
    // When no frame is found, nothing is stored and null is returned.
    bq?.setThreadLocal(context, oldValue)
    return bq
}

/**
 * The receiver is only checked for being a ContextScopeCoroutine and is never returned itself.
 * Example: this, then X, then a ThreadLocalCoroutine gives that coroutine. A ContextScopeCoroutine
 * before it, or a null callerFrame, ends the search with null.
 */
fun CoroutineStackFrame.findThreadLocalFrame(): ThreadLocalCoroutine<*>? {
    var frame: CoroutineStackFrame = this
    do {
        if (frame is ContextScopeCoroutine<*>) return null
        frame = frame.callerFrame ?: return null
    } while (frame !is ThreadLocalCoroutine<*>)
    return frame as ThreadLocalCoroutine<*>
}

@InternalCoroutinesApi
public fun CoroutineContext.plusCopyable(context: CoroutineContext): CoroutineContext {
    // If only the receiver holds copyable elements, a plain plus keeps them as they are.
    if (!context.hasCopyableElement()) return this + context // Nothing to merge
    return mergeCopyableContexts(context, forChild = false)
}

@ExperimentalCoroutinesApi
public fun CoroutineScope.scopeContextWith(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext.mergeCopyableContexts(context, forChild = true)
    // The default dispatcher is added only when no interceptor is present and the combined context
    // is not that dispatcher itself.
    return if (combined !== CoroutineDispatchers.defaultDispatcher() && combined[ContinuationInterceptor] == null)
        combined + CoroutineDispatchers.defaultDispatcher() else combined
}
