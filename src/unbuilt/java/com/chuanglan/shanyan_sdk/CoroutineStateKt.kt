/*
 * Converts between Result values and stored coroutine state. Failures become
 * CompletedExceptionally wrappers and successes stay raw values; resumeWithValue turns that state
 * back into a Result.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

@Suppress("UNCHECKED_CAST")
internal fun <T> resumeWithValue(state: Any?, uCont: Continuation<T>): Result<T> = when (state) {
    is CompletedExceptionally -> Result.failure(state.cause)
    else -> Result.success(state as T)
}

internal fun <T> Result<T>.makeCompletion(onCancellation: ((Throwable) -> Unit)? = null): Any? {
    val exceptionOrNull = exceptionOrNull()
    return if (exceptionOrNull == null) {
        val value = getOrNull()
        // With a cancellation handler, the value is wrapped in CompletedWithCancellation so the
        // handler travels with it.
        onCancellation?.let { CompletedWithCancellation(value, it) } ?: value
    } else {
        CompletedExceptionally(exceptionOrNull)
    }
}

internal fun <T> Result<T>.toCompletedException(caller: CancellableContinuation<*>): Any? {
    val throwableOrNull = exceptionOrNull() ?: return getOrNull()
    return CompletedExceptionally(throwableOrNull)
}
