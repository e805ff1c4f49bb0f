package com.chuanglan.shanyan_sdk

/**
 * An instance of [Function1] that takes a value and returns the same value.
 */
internal val IDENTITY: Function1<Any?, Any?> = { it }

/**
 * An instance of [Function1] that takes a value and always returns `true`.
 */
internal val ALWAYS_TRUE: Function1<Any?, Boolean> = { true }

/**
 * An instance of [Function1] that takes a value and always returns `null`.
 */
internal val NULL_FUNCTION: Function1<Any?, Any?> = { null }

/**
 * An instance of [Function1] that doesn't do anything.
 */
internal val NO_OP_1: Function1<Any?, Unit> = {}

/**
 * An instance of [Function2] that doesn't do anything.
 */
internal val NO_OP_2: Function2<Any?, Any?, Unit> = { _, _ -> }

/**
 * An instance of [Function3] that doesn't do anything.
 */
internal val NO_OP_3: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> }

/**
 * Returns the shared [Function1] that takes a value `T` and always returns `true`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> alwaysTrueFunction(): Function1<T, Boolean> {
    // The cast holds for any T because the lambda never reads its argument, so one shared instance
    // serves every type.
    return ALWAYS_TRUE as Function1<T, Boolean>
}

/**
 * Returns the shared [Function3] that doesn't do anything.
 */
internal fun noOpFunction3(): Function3<Any?, Any?, Any?, Unit> {
    return NO_OP_3
}
