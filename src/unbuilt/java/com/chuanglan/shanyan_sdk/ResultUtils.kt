package com.chuanglan.shanyan_sdk

/**
 * Creates an instance of the failure marker class [wc6.b].
 */
@PublishedApi
@SinceKotlin("1.3")
internal inline fun createFailure(exception: Throwable): Any =
    wc6.b(exception)

/**
 * Throws the wrapped exception if the value is a failure.
 */
@PublishedApi
@SinceKotlin("1.3")
internal inline fun Any.throwOnFailure() {
    // Failures are wc6.b instances; every other value passes through unchanged.
    if (this is wc6.b) throw a
}
