/*
 * Adapts a java.util.concurrent Lock, a new ReentrantLock unless one is passed, to SimpleLock by
 * forwarding lock and unlock.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

/**
 * Wraps a [Lock] as a [SimpleLock].
 */
open class LockWrapper(val lock: Lock = ReentrantLock()) : SimpleLock {
    override fun lock() = lock.lock()
    override fun unlock() = lock.unlock()
}
