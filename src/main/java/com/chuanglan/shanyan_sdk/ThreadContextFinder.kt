/*
 * Fold step keeping the first thread context element met; once found, later elements are ignored,
 * and null means none yet.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
        found
            ?: (element as? ThreadContextElement<*>)
}
