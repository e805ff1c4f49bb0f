/*
 * Wraps the caller's continuation as a coroutine whose completion resumes that continuation,
 * either directly or dispatched again through its interceptor. It reports itself as a transparent
 * scope and as a stack frame whose caller is the wrapped continuation. withCoroutineContext uses
 * it when the merged context equals the caller's.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

open class ResumableCoroutine<T>(
        context: CoroutineContext,
        uCont: Continuation<T>
) : BaseCoroutine<T>(context, true, true), CoroutineStackFrame {
    @JvmField
    val delegate: Continuation<T> = uCont

    final override val isTransparentScope: Boolean get() = true

    @OptIn(InternalCoroutinesApi::class)
    val parentJob: Job?
        get() = parentHandle?.parent

    override fun resumeWithResult(result: Any?) {
        delegate.resumeWith(result.resumeWithValue(delegate))
    }

    override fun resumeInDispatcher(result: Any?) {
        delegate.interceptedContinuation().resumeCancellableWith(result.resumeWithValue(delegate))
    }

    final override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * This wrapper adds no stack trace element of its own.
     */
    final override fun getStackTraceElement(): StackTraceElement? = null
}
