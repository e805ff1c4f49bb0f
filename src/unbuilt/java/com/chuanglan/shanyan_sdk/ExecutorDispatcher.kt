/*
 * Dispatches coroutine blocks onto a TaskScheduler built from the constructor's pool sizes,
 * keep-alive time and name; dispatch ignores the coroutine context, while dispatchInternal
 * forwards a task context and tail-dispatch flag.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.scheduling.TaskContext

open class ExecutorDispatcher(
    val corePoolSize: Int,
    val maxPoolSize: Int,
    val idleWorkerKeepAliveNs: Long,
    val schedulerName:String
) : BaseExecutorDispatcher(){
    var executor = createExecutor()
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.dispatchInternal(block)
    }

    private fun createExecutor(): TaskScheduler {
        return TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
    }


    fun dispatchInternal(block: Runnable, context: TaskContext, tailDispatch: Boolean) {
        executor.dispatchInternal(block, context, tailDispatch)
    }
}
