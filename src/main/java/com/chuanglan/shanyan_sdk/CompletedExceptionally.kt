/*
 * Wraps a failure cause with a handled flag that can be set once from any thread. markHandled does
 * a compare-and-set from 0 to 1 on the volatile _handled field, so only the first caller gets
 * true.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.jvm.JvmField

internal open class CompletedExceptionally(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled = if (handled) 1 else 0

    fun isHandled(): Boolean = _handled != 0

    fun markHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    override fun toString(): String = "${this::class.java.simpleName}[$cause]"

    companion object {
        @JvmField
        val HANDLED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "_handled")
    }
}
