/*
 * Wraps a SharedFlow and passes every SharedFlow call to it, while also marking the wrapper as
 * cancellable and fusible.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

/**
 * Read-only view of [flow]; [job] is only held so that it stays referenced.
 */
internal class SharedFlowWrapper<T>(flow: SharedFlow<T>, private val job: Job?) : SharedFlow<T> by flow, CancellableFlow<T>, FusibleFlow<T> {
    /**
     * Fusion is passed to SharedFlowFusion with this wrapper, so a context, capacity or overflow
     * change never reaches the wrapped flow directly.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        SharedFlowFusion.fuseSharedFlow(this, context, capacity, onBufferOverflow)
}
