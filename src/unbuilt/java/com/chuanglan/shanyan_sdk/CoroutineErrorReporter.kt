/*
 * Reports an uncaught coroutine exception to each CoroutineExceptionHandler found through
 * ServiceLoader, then to the current thread's uncaught exception handler.
 */
package com.chuanglan.shanyan_sdk

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Loaded once, with the handler interface's own class loader; handlers added later are not seen.
 */
private val handlers = ServiceLoader
    .load(
        CoroutineExceptionHandler::class.java,
        CoroutineExceptionHandler::class.java.classLoader
    )
    .iterator()
    .asSequence()
    .toList()

fun reportException(context: CoroutineContext, exception: Throwable) {
    for (handler in handlers) {
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            val currentThread = Thread.currentThread()
            currentThread
                .uncaughtExceptionHandler
                .uncaughtException(currentThread, ve1.b(exception, t))
        }
    }
    val currentThread = Thread.currentThread()
    // Failures here are swallowed so the final report below still runs.
    runCatching {
        kg2.a(exception, o12(context))
    }
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}
