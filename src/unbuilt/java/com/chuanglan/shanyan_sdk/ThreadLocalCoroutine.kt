/*
 * Resumes a continuation with thread context state applied: when the interceptor is not a
 * CoroutineDispatcher, state captured at construction is kept per thread and restored on the next
 * resume. Each resume then installs the context's state around delegate.resumeWith and restores it
 * afterwards.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that keeps the saved thread context state per thread and restores it after resuming.
 */
class ThreadLocalCoroutine<in T>(
    parentContext: CoroutineContext,
    uCont: Continuation<T>
) : ResumableCoroutine<T>(if (parentContext[ThreadLocalKey] == null) parentContext.plus(ThreadLocalKey) else parentContext,uCont) {

    /**
     * A ThreadLocal, so state saved on one thread is only seen and restored on that thread.
     */
    private  var  threadLocalState: ThreadLocal<Pair2<CoroutineContext,Any?>> = ThreadLocal()

            init {
                val threadLocal = uCont.context[ContinuationInterceptor]
                // State is taken by updating and at once restoring the parent context, then saved
                // for resumeWithResult.
                if (threadLocal !is CoroutineDispatcher){
                    val updateOldState= updateThreadContext2(parentContext, null)
                    restoreThreadContext2(parentContext, updateOldState)
                    setThreadLocal(parentContext,updateOldState)
                }
            }

    override fun resumeWithResult(result: Any?): Unit {
        val threadLocal = threadLocalState.get()
        // Restored once and cleared, so later resumes on this thread skip it.
        threadLocal?.let {
            restoreThreadContext2(it.first,it.second)
            threadLocalState.set(null)
        }
        val state = resumeWithValue(result, delegate)
        val uCont = delegate
        val context = uCont.context
        val updateOldState = updateThreadContext2(context, null)

        val undispatchedResult =
            if (updateOldState !== EMPTY_THREAD_STATE) updateThreadContext(uCont, context,
                updateOldState
            )else null
        try {
            delegate.resumeWith(state)

        } finally {
            // Restores when no coroutine came back or it still held saved state, which
            // clearThreadLocal also drops.
            if (undispatchedResult == null || undispatchedResult.clearThreadLocal()) {
                restoreThreadContext2(context, updateOldState)

            }
        }
    }

    fun clearThreadLocal(): Boolean {
        val get = threadLocalState.get()
        if (get == null) return false
        threadLocalState.set(null)
        return true
    }

    fun setThreadLocal(context:CoroutineContext,oldState:Any?){
        threadLocalState.set(createPair(context,oldState))
    }
}
