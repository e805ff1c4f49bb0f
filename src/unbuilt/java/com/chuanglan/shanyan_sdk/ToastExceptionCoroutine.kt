/*
 * Passes each job exception, with its context, to CoroutineExceptions.handleException and returns
 * true; the second base argument is always true.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext

open class ToastExceptionCoroutine(context: CoroutineContext, autoActive: Boolean) : BaseCoroutine<Unit>(context, true, autoActive) {

    override fun handleJobException(e: Throwable): Boolean {
        CoroutineExceptions.handleException(context, e)
        return true
    }
}
