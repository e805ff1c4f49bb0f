/*
 * A channel-flow operator that passes the upstream flow straight to the collector with no
 * transform.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.channels.BufferOverflow

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Channel flow that collects the wrapped flow directly into the collector. */
class ChannelFlowAdapter<T>(
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowOperatorBase<T, T>(flow, context, capacity, onBufferOverflow) {

    /**
     * Fusing with new context, capacity or overflow settings builds a fresh adapter around the
     * same upstream flow instead of changing this one.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBase<T> =
        ChannelFlowAdapter(flow, context, capacity, onBufferOverflow)

    override suspend fun collectTo(collector: FlowCollector<T>) = flow.collect(collector)

}
