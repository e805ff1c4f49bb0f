package com.chuanglan.shanyan_sdk

import java.io.Closeable

import kotlin.PublishedApi
import kotlin.SinceKotlin

/**
 * Closes this [Closeable], suppressing possible exception or error thrown by [Closeable.close] function when
 * it's being closed due to some other [cause] exception occurred.
 *
 * The suppressed exception is added to the list of exceptions suppressed by [cause] exception.
 */
@PublishedApi
@SinceKotlin("1.1")
internal fun Closeable?.closeSafely(cause: Throwable?) = when {
    this == null -> {}
    // With no pending cause, a close failure propagates to the caller.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The close failure is attached to cause, so the original exception stays the one
            // thrown.
            cause.addSuppressed(closeException)
        }
}
