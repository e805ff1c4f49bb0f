/*
 * Fold step that updates each thread context element for the saver's context and records the
 * element with its returned state, skipping other elements.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextUpdater : Function2<ThreadContextSaver, CoroutineContext.Element, ThreadContextSaver> {
    override fun invoke(saver: ThreadContextSaver, element: CoroutineContext.Element): ThreadContextSaver {
        if (element is ThreadContextElement<*>) {
            saver.save(element, element.updateThreadContext(saver.context))
        }
        return saver
    }
}
