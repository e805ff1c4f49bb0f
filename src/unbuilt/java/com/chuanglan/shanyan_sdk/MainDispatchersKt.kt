package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory

val DEBUG = false

/**
 * Catches every Throwable from createDispatcher, including Errors, and passes it with this
 * factory's hint to createMissingDispatcher.
 */
@InternalCoroutinesApi
fun MainDispatcherFactory.tryCreateDispatcher(factories: List<MainDispatcherFactory>) =
    try {
        createDispatcher(factories)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause, hintOnError())
    }


fun missingMainError(): Nothing {
    throw IllegalStateException(
        "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                "and ensure it has the same version as 'kotlinx-coroutines-core'"
    )
}

/**
 * True only when getImmediate() yields a MissingMainDispatcher, so the answer depends on the
 * immediate dispatcher and not on this receiver's own type.
 */
@InternalCoroutinesApi
fun MainDispatcher.isMissingDispatcher(): Boolean = getImmediate() is MissingMainDispatcher

/**
 * With DEBUG false this never returns: it rethrows cause, or throws the missing-Main error when
 * cause is null.
 */
fun createMissingDispatcher(
    cause: Throwable? = null,
    errorHint: String? = null
): MissingMainDispatcher =
    if (DEBUG) {
        MissingMainDispatcher(cause, errorHint)
    } else {
        // With a null cause, missingMainError throws its IllegalStateException itself, so that is
        // the exception the caller sees.
        throw cause ?: missingMainError()
    }
