/*
 * Coroutine dispatcher object that routes work through SharedScheduler.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext

/**
 * 异步分发器。
 */
@Suppress("MemberVisibilityCanBePrivate")
object UiDispatcher : BaseDispatcher() {
    override fun dispatch(context: CoroutineContext, runnable: Runnable) {
        // The given coroutine context is ignored, and every runnable goes to SharedScheduler under
        // BlockingTaskContext.
        SharedScheduler.dispatchWithContext(runnable, BlockingTaskContext, false)
    }
}
