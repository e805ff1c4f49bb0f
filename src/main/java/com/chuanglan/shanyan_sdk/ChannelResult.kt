package com.chuanglan.shanyan_sdk

import kotlin.jvm.JvmField
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Result of a channel operation: either a value, [Failed] or [Closed].
 */
@JvmInline
public value class ChannelResult<out T>
/**
 * holder stores a successful value as it is, or a Failed or Closed marker. Closed extends Failed,
 * so a closed result is never a success.
 */
@PublishedApi internal constructor(@PublishedApi internal val holder: Any?) {
    /**
     * Whether this result represents successful completion of an operation.
     */
    public val isSuccess: Boolean get() = holder !is Failed
    /**
     * Whether this result represents a failure as the channel is already closed.
     */
    public val isClosed: Boolean get() = holder is Closed

    /**
     * Returns the encapsulated value if operation was successful.
     */
    @Suppress("UNCHECKED_CAST")
    public fun getOrNull(): T? = if (holder !is Failed) holder as T else null

    /**
     * A Closed with a cause rethrows that cause. Any other failure throws IllegalStateException.
     */
    public fun getOrThrow(): T = when (holder) {
        is Failed -> {
            if (holder is Closed && holder.cause != null) throw holder.cause
            error("Trying to call 'getOrThrow' on a failed channel result: $holder")
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            (holder as T)
        }
    }

    /**
     * Returns the encapsulated closing cause if the channel was ***closed*** or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? = when (holder) {
        is Closed -> holder.cause
        else -> null
    }

    public override fun toString(): String = when (holder) {
        is Closed -> holder.toString()
        else -> "Value($holder)"
    }

    @PublishedApi
    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    @PublishedApi
    internal open class Failed {
        override fun toString(): String = "Failed"
    }

    @PublishedApi
    internal companion object {
        /**
         * Shared instance returned by every failed() result.
         */
        val Failed = Failed()

        @PublishedApi
        @InternalCoroutinesApi
        internal fun <E> success(value: E): ChannelResult<E> = ChannelResult(value)

        @PublishedApi
        @InternalCoroutinesApi
        internal fun <E> failed(): ChannelResult<E> = ChannelResult(Failed)

        @PublishedApi
        @InternalCoroutinesApi
        internal fun <E> closed(cause: Throwable?): ChannelResult<E> = ChannelResult(Closed(cause))
    }
}
