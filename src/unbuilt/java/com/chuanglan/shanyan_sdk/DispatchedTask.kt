/*
 * A runnable task that resumes a coroutine continuation with a stored result on the thread that
 * runs it. run takes the continuation from the delegate, switches thread context, and resumes with
 * a value, an exception, or the job's cancellation. It then restores the context and always calls
 * taskContext.afterTask. Subclasses provide delegate and takenState, and can override how a state
 * splits into a value or an exception.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.internal.DispatchedContinuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.JvmField
import kotlinx.coroutines.Job

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : SchedulerTask() {
    /**
     * run casts this to DispatchedContinuation, so subclasses must supply that type.
     */
    internal abstract val delegate: Continuation<T>
    internal abstract val takenState: Any?
    internal open fun cancelResult(state: Any?, cause: Throwable) {}
    open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * A state counts as failed only when it is a CompletedExceptionally. Any other state, null
     * included, is a success.
     */
    open fun getExceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    public final override fun run() {
        // Read once before the body, so afterTask in the final block uses the context seen at the
        // start.
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val countOrElement = delegate.countOrElement // save original countOrElement
            val oldState = updateThreadContext2(context, countOrElement)
            // updateThreadContext is called only when the returned old state is not the
            // noThreadElements marker. Otherwise no completion is tracked.
            val undispatchedCompletion = if (oldState !== noThreadElements) {
                updateThreadContext(continuation, context, oldState)
            } else
                null
            // Resume coroutine
            try {
                val state = takenState
                val exception = getExceptionalResult(state)
                // Cancellation is checked only for a successful state in a cancellable mode. A
                // failed state is delivered as it is, even if the job is inactive.
                val job =
                        if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    // The stored state is handed to cancelResult and then dropped. The caller gets
                    // the job's cancellation exception instead. The return still runs the
                    // restoring finally block.
                    cancelResult(state, cause)

                    continuation.resumeWithException(cause)
                    return
                }
                // if the exception is not null, the original state was exceptional
                if (exception != null) {
                    continuation.resumeWithException(exception)
                } else {
                    continuation.resume(getSuccessfulResult(state))
                }
            } finally {
                // Reset threadLocals
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadLocal()) {
                    // The context is restored when no completion was tracked, or when that
                    // completion's clearThreadLocal() returns true.
                    restoreThreadContext2(context, oldState)
                }
            }
        } catch (e: Throwable) {
            // Throwables from the resume path are kept, not rethrown, so afterTask still runs.
            fatalException = e
        } finally {
            // runCatching stops a failure in afterTask from escaping. Both possible failures are
            // reported together.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // The early return makes the `cause!!` below safe. If both failures are present, the
        // afterTask one is attached as suppressed to the first. The wrapped error goes to
        // handleCoroutineException with the delegate's context.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        handleCoroutineException(delegate.context, reason)
    }
}
