/*
 * Forwards every value emitted to this collector into the wrapped send channel, suspending the
 * emitter until the channel accepts it.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
class ChannelCollector<T>(
    private val channel: SendChannel<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
