/*
 * Inline result wrapper that holds either a success value or a Failure carrying an exception; the
 * two cases are told apart by checking the stored value's type.
 */
package com.chuanglan.shanyan_sdk

import java.io.Serializable

@JvmInline
@SinceKotlin("1.3")
value class Result2<out T> @PublishedApi internal constructor(@PublishedApi internal val value: Any?) : Serializable
{
    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    companion object

    // Failures compare equal when their exceptions are equal.
    class Failure(@JvmField public val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean =
            other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}
