/*
 * When run, passes to cancelWith a timeout exception built from timeMillis and this task. The
 * debugName output also includes the delay.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField

class DelayedResumeTask<U, T: U> (
    @JvmField val timeMillis: Long, // The delay time in milliseconds
    uCont: Continuation<U> // The continuation to resume
) : ResumableCoroutine<T>(uCont.context, uCont), Runnable {
    override fun debugName(): String = super.debugName() + "(timeMillis=$timeMillis)"
    override fun run() {
        cancelWith(timeoutException(timeMillis, this@DelayedResumeTask))
    }
}
