/*
 * Holds two class-name strings, each read from a class's canonical name, with a fixed fallback
 * string if that lookup throws; passThrough returns its argument unchanged.
 */
package com.chuanglan.shanyan_sdk

object CoroutineTraceNames {
    val baseContinuationName: String = try {
        k80::class.java.canonicalName
    } catch (e: Throwable) {
        "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
    }

    val recoveryKtName: String = try {
        CoroutineTraceNames::class.java.canonicalName
    } catch (e: Throwable) {
        "kotlinx.coroutines.internal.StackTraceRecoveryKt"
    }

    fun <E : Throwable> passThrough(exception: E): E = exception
}
