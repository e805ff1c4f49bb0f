package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext

/**
 * Returns a block that handles an exception on undelivered element process.
 */
internal fun <E> ((E) -> Unit).makeUndeliveredHandler(element: E, context: CoroutineContext): (Throwable) -> Unit =
    { callUndelivered(element, context) }

/**
 * Calls this handler for the element and passes a possible exception to [handleCoroutineException].
 */
internal fun <E> ((E) -> Unit).callUndelivered(element: E, context: CoroutineContext) {
    // Nothing is reported when the handler finishes without throwing.
    val exception = tryCallUndelivered(element, null) ?: return
    handleCoroutineException(context, exception)
}

/**
 * Calls this handler for the element and wraps a possible exception in [UndeliveredElementException],
 * or adds it as suppressed to [undeliveredElementException] if that one was already thrown.
 */
internal fun <E> ((E) -> Unit).tryCallUndelivered(
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? {
    try {
        invoke(element)
    } catch (ex: Throwable) {
        // A new wrapper is made when none exists or when ex is the existing cause, since adding an
        // exception as its own suppressed one is rejected.
        if (undeliveredElementException == null || undeliveredElementException.cause === ex)
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        else
            undeliveredElementException.addSuppressed(ex)
    }
    // Null when the handler succeeds and no earlier exception was given.
    return undeliveredElementException
}
