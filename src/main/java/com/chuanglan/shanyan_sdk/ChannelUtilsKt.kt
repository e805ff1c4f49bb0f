/*
 * Cancels a consumed receive channel, deriving the cancellation cause from the consumer's failure.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ReceiveChannel

@PublishedApi
internal fun ReceiveChannel<*>.cancelConsumedChannel(cause: Throwable?) {
    // A null cause gives a null exception; any failure that is not a cancellation gets wrapped,
    // keeping it as the cause.
    val cc = cause?.let {
        it as? CancellationException ?: CancellationExceptions.createCancellationException("Channel was consumed, consumer had failed", cause)
    }
    cancel(cc)
}
