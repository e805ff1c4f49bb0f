/*
 * Links a child job to its parent. When the parent's job is cancelled, the child is told through
 * parentCancelled, and a child's cancellation is passed up to that job.
 */
package com.chuanglan.shanyan_sdk

import kotlin.jvm.JvmField

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.Job

class ChildHandleNode(
    @JvmField val childJob: ChildJob
) : JobCancellingNode(), ChildHandle {
    override val parent: Job get() = job

    override fun invoke(cause: Throwable?) = childJob.parentCancelled(job)
    override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
}
