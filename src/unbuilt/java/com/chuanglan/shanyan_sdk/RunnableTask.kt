/*
 * A scheduler task that wraps a Runnable with its submission time and task context.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.scheduling.TaskContext

internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : SchedulerTask(submissionTime, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            // afterTask is in finally, so the context is told the task ended even when block
            // throws.
            taskContext.afterTask()
        }
    }

    override fun toString(): String {
        return "Task[${simpleClassNameOf(block)}@${hexAddressOf(block)}, $submissionTime, $taskContext]"
    }
}
