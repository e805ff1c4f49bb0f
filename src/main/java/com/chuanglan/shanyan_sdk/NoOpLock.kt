package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

/**
 * A lock that does nothing.
 */
object NoOpLock : SimpleLock {
    /**
     * Both calls return at once, so guarded sections get no mutual exclusion.
     */
    override fun lock() {}
    override fun unlock() {}
}
