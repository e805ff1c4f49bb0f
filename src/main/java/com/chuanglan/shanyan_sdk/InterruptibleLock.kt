/*
 * Wraps a Lock so waiting for it can be cancelled: lock() retries in 50 ms attempts, running the
 * cancellation check between them; the shorter constructor supplies a new ReentrantLock.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class InterruptibleLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit
) : LockWrapper(lock) {

    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (InterruptedException) -> Unit
    ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    override fun lock() {
        try {
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) checkCancelled.run()
        } catch (e: InterruptedException) {
            // After the handler returns, lock() returns without holding the lock.
            interruptedExceptionHandler(e)
        }
    }
}
