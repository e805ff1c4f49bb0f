/*
 * Runs the wrapped handler at most once, whether it is reached through invoke or through complete.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Passes the completion cause to [handler], at most once.
 */
internal class OnceCompletionHandler(
        @JvmField val handler: (Throwable?) -> Unit
) : AbstractAdapterBase() {

    @Volatile
    private var _invoked = 0

    companion object {
        private val UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler::class.java, "_invoked")
    }

    override fun invoke(cause: Throwable?) {
        complete(cause)
    }

    override fun complete(cause: Throwable?) {
        // The first caller atomically flips _invoked from 0 to 1 and runs the handler. Later or
        // concurrent callers see 1 and do nothing.
        if (UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }
}
