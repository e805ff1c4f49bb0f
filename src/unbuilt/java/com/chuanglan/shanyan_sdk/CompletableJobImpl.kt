/*
 * A job that can be completed by hand, with both completion and failure routed through
 * completeWith; it always accepts children and works out once, at construction, whether an
 * ancestor waits for its children.
 */
package com.chuanglan.shanyan_sdk

import kotlin.PublishedApi
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

@PublishedApi
internal open class CompletableJobImpl(parent: Job?) : JobSupportBase(true), CompletableJob {

    init { initParent(parent) }

    override fun complete() = completeWith(Unit)
    override fun completeExceptionally(exception: Throwable) = completeWith(ma1(exception))

    /**
     * Declared after the initParent block, so its value is computed only after initParent has run.
     */
    private val waitsForChildren: Boolean
    init {
        waitsForChildren = computeWaitsForChildren()
    }

    // Walks up the parent chain until a job that waits for its children is found
    private fun computeWaitsForChildren(): Boolean {
        var job = (parentHandle as? e11)?.job ?: return false
        while (true) {
            if (job.isWaitingForChildren()) return true
            job = (job.parentHandle as? e11)?.job ?: return false
        }
    }

    override fun isWaitingForChildren() = waitsForChildren
    override fun isAcceptingChildren() = true
}
