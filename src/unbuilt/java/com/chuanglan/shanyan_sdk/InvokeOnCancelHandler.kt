/*
 * Adapts a lambda to CancellationHandler, passing the cause, which may be null, to it unchanged.
 */
package com.chuanglan.shanyan_sdk

internal class InvokeOnCancelHandler(private val handler: (Throwable?) -> Unit) : CancellationHandler() {
    override fun invoke(cause: Throwable?) {
        handler(cause)
    }

    /**
     * Combines the lambda's class name with this wrapper's hex address.
     */
    override fun toString(): String = "InvokeOnCancel[" + DebugStrings.className(handler) + "@" + DebugStrings.hexAddress(this) + ']'
}
