package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Starts [block] in this scope through [CoroutineBuildersKt2] and returns its [Job].
 */
public fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: StartMode = StartMode.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = CoroutineBuildersKt2.launch(this, context, start, block)

/**
 * Runs [block] with the given [context] through [CoroutineBuildersKt2] and returns its result.
 */
public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T =
    CoroutineBuildersKt2.withCoroutineContext(context, block)
