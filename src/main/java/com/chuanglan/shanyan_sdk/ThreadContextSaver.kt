/*
 * Saves thread context elements with their previous values so they can be put back later. save
 * fills the next slot of two parallel arrays, and restore walks every slot in reverse, so the
 * element saved last is restored first.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ThreadContextSaver(@JvmField val context: CoroutineContext, size: Int) {
    private val values: Array<Any?> = arrayOfNulls<Any?>(size)
    private val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls<ThreadContextElement<Any?>?>(size)
    private var count: Int = 0

    fun save(element: ThreadContextElement<*>, oldValue: Any?) {
        // setup saved values
        val i: Int
        i = count++

        values[i] = oldValue
        elements[i] = element as ThreadContextElement<Any?>
    }

    /**
     * All size slots must be filled by save before this runs.
     */
    fun restore(context: CoroutineContext) {
        // iterate over elements in reverse order
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
