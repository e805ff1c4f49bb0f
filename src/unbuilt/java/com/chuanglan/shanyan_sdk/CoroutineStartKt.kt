package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Runs the block right away in the current thread, with the thread context of [completion] installed.
fun <R, T> (suspend R.() -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    val continuation = probeCoroutineCreation(completion)
    val result = try {
        val context = completion.context
        // The old context is restored in finally, so it is undone even when the block throws.
        val oldState = enterThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, continuation)
        } finally {
            exitThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        continuation.resumeWith(Result.failure(e))
        return
    }
    // On suspension the block resumes the continuation itself later, so it is resumed here only
    // for a direct value.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(result as T))
    }
}

// Runs the block right away in the current thread, without interception.
fun <T> (suspend () -> T).startCoroutineSingle(completion: Continuation<T>) {
    val continuation = probeCoroutineCreation(completion)
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (this as Function1<Continuation<T>, Any?>).invoke(continuation)
    } catch (e: Throwable) {
        continuation.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(result as T))
    }
}

// Runs the block with a receiver right away in the current thread, without interception.
fun <R, T> (suspend R.() -> T).startUnintercepted(receiver: R, completion: Continuation<T>) {
    val continuation = probeCoroutineCreation(completion)
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, continuation)
    } catch (e: Throwable) {
        continuation.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(result as T))
    }
}

// Runs the block in place and returns its value, or COROUTINE_SUSPENDED while it or its children are still running.
fun <T, R> ResumableCoroutine<T>.runUndispatched(receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // A throw is wrapped so it goes through completeOnce like a normal result.
        FailedState(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = completeOnce(result)
    // The body finished but children are still running, so the caller sees suspension.
    if (state === WAITING_FOR_CHILDREN) return COROUTINE_SUSPENDED
    // Failures reach the caller as exceptions.
    if (state is FailedState) throw state.cause
    return unboxJobState(state)
}

// Like runUndispatched, but a timeout raised by this coroutine itself does not fail it.
fun <T, R> ResumableCoroutine<T>.runUndispatchedWithCancel(receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        FailedState(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = completeOnce(result)
    if (state === WAITING_FOR_CHILDREN) return COROUTINE_SUSPENDED
    if (state is FailedState) {
        val cause = state.cause
        // Only a timeout raised for this same coroutine is tolerated; any other failure is
        // rethrown.
        if (cause !is CoroutineTimeoutException || cause.coroutine !== this) throw cause
        // The block's own exception takes precedence; otherwise its raw result is returned without
        // unboxJobState.
        if (result is FailedState) throw result.cause
        return result
    }
    return unboxJobState(state)
}
