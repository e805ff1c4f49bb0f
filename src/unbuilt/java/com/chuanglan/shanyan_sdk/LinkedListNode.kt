/*
 * List head node: it reports itself not removable, remove() always throws, and isHead checks
 * identity against listHead.
 */
package com.chuanglan.shanyan_sdk

internal open class LinkedListNode : NodeBase() {
    override val isRemovable: Boolean
        get() = false

    override fun remove(): Boolean = throwHeadRemoval()
    val isHead: Boolean get() = listHead === this

    fun throwHeadRemoval(): Nothing = error("head cannot be removed")
}
