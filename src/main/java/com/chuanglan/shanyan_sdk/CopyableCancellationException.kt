package com.chuanglan.shanyan_sdk

import kotlin.jvm.JvmField
import kotlin.jvm.Transient
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * Cancellation exception that keeps the coroutine it belongs to. A copy carries the
 * same message and coroutine and has the original as its cause.
 */
public class CopyableCancellationException(
        message: String,
        /** The coroutine this exception belongs to. */
        @JvmField
        @Transient
        public val coroutine: Job?
) : CancellationException(message), CopyableThrowable<CopyableCancellationException> {

    /**
     * A null message becomes an empty string. The copy keeps this exception as its cause. The
     * coroutine is transient, so it is not serialized.
     */
    override fun createCopy(): CopyableCancellationException =
        CopyableCancellationException(message ?: "", coroutine).also { it.initCause(this) }
}
