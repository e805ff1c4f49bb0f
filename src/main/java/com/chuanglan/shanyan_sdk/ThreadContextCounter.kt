/*
 * Fold step that counts thread context elements, yielding 0 for none, the single element itself
 * for one, and an Int for two or more.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextCounter : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(count: Any?, element: CoroutineContext.Element): Any? =
        if (element is ThreadContextElement<*>) {
            // slow path -- found an additional context element to restore
            val n = count as? Int ?: 1
            if (n == 0) element else n + 1
        } else
            count
}
