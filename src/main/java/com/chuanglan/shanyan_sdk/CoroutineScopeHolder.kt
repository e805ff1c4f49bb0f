/*
 * Wraps a coroutine context as a closeable CoroutineScope; closing it cancels that context's Job,
 * which also cancels the coroutines launched as its children.
 */
package com.chuanglan.shanyan_sdk

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : Closeable,
    CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}
