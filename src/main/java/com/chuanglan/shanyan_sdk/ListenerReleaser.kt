/*
 * Holds pooling-container listeners and calls onRelease on each, newest first, when releaseAll
 * runs.
 */
package com.chuanglan.shanyan_sdk

import androidx.customview.poolingcontainer.PoolingContainerListener

internal class ListenerReleaser {
    val listeners = ArrayList<PoolingContainerListener>()
    fun releaseAll() {
        listeners.indices.reversed().forEach {
            listeners[it].onRelease()
        }
    }
}
