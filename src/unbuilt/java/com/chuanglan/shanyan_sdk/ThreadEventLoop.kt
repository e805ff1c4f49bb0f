/*
 * Base for a dispatcher tied to one thread, which it can wake by unparking that thread.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.locks.LockSupport

internal abstract class ThreadEventLoop : CoroutineDispatcher2() {
    abstract val thread: Thread

    open fun scheduleResumeAfterDelay(timeMillis: Long, task: CancellableTask2.ScheduledTask) {
        su1.h.y(timeMillis, task)
    }

    fun unparkThread() {
        val thread = thread
        val curThread = Thread.currentThread()
        // A thread never needs to unpark itself, so only calls from other threads wake it.
        if (curThread != thread) {
            UnparkSupport.beforeUnpark()
            LockSupport.unpark(thread)
        }
    }
}
