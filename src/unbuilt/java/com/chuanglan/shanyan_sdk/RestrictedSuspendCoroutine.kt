/*
 * Base for coroutines with restricted suspension: the constructor rejects a completion whose
 * context is not EmptyCoroutineContext, a null completion skips that check, and its own context is
 * always empty.
 */
package com.chuanglan.shanyan_sdk

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@SinceKotlin("1.3")
abstract class RestrictedSuspendCoroutine(completion: Continuation<Any?>?) :
    k80(completion) {
    init {
        if (completion != null) {
            require(completion.context == EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
