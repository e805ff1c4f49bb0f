/*
 * A shared continuation with an empty coroutine context that ignores every result passed to
 * resumeWith, success or failure alike.
 */
package com.chuanglan.shanyan_sdk

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 空的协程连续
 */
object EmptyContinuation : Continuation<Any> {
    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any>) {
        // Do nothing
    }
}
