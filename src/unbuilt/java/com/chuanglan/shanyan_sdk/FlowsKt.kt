/*
 * Gives mutable shared flows a read-only SharedFlow view and gives flow collectors channel
 * draining and release, each by calling an implementation helper.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.flow.SharedFlowImpl

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * These forward to their Impl counterparts and add no logic.
 */
public fun <T> MutableSharedFlow<T>.asSharedFlow(): SharedFlow<T> = SharedFlowImpl.asSharedFlow(this)

/**
 * Being suspend, this can only be called from a coroutine, and it suspends for as long as
 * emitAllImpl does.
 */
public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>): Unit = emitAllImpl(channel)

public fun FlowCollector<*>.release() {
    releaseImpl()
}
