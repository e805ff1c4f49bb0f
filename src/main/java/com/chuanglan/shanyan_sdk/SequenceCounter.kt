/*
 * Holds a volatile long that starts at 1, together with a static field updater for atomic
 * operations on it.
 */
package com.chuanglan.shanyan_sdk

import java.util.concurrent.atomic.AtomicLongFieldUpdater

internal class SequenceCounter {
    /**
     * AtomicLongFieldUpdater.newUpdater accepts only a volatile long field, so creating the
     * updater fails without this annotation.
     */
    @Volatile
    private var number = 1L

    companion object {
        private val numberUpdater: AtomicLongFieldUpdater<SequenceCounter> =
                AtomicLongFieldUpdater.newUpdater(SequenceCounter::class.java, "number")
    }
}
