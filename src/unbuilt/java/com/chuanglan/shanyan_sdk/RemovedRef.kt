/*
 * Wraps a ListNode and prints it as Removed[node].
 */
package com.chuanglan.shanyan_sdk

class RemovedRef(@JvmField val ref: ListNode) {
    override fun toString(): String = "Removed[$ref]"
}
