/*
 * Keeps one CoroutineDispatcher2 per thread; the first read creates and stores one, and
 * clearEventLoop makes the next read create another.
 */
package com.chuanglan.shanyan_sdk

object EventLoopHolder {
    val eventLoopLocal: ThreadLocal<CoroutineDispatcher2> = ThreadLocal()

    val eventLoop: CoroutineDispatcher2
        get() = eventLoopLocal.get() ?: EventLoopFactory.create().also {
            eventLoopLocal.set(it)
        }

    fun clearEventLoop() {
        eventLoopLocal.set(null)
    }

    fun setEventLoop(eventLoop: CoroutineDispatcher2) {
        eventLoopLocal.set(eventLoop)
    }
}
