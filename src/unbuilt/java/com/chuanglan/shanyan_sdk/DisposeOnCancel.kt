/*
 * A cancellation handler that, whatever the cause, disposes the wrapped handle; invoke delegates
 * to a.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.DisposableHandle

internal class DisposeOnCancel(private val handle: DisposableHandle) : tt0() {
    override fun invoke(cause: Throwable?) {
        a(cause)
    }

    override fun a(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString() = "DisposeOnCancel[$handle]"
}
